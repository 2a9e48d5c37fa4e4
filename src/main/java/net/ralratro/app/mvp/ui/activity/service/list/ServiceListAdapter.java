/*
 * Binds each order item to a list row: product name, price and quantity, picture, and a service
 * button labelled by whether an after-sales request is still allowed. The order number comes from
 * outside through setOrderNum. Every row prints it with a copy-to-clipboard action, but the block
 * is shown only on the first row. The service button is registered as a child click target, so
 * taps reach the listener the activity installs.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ClipboardUtils;

public class ServiceListAdapter extends BaseRecyclerAdapter<MakeOrderResponseBean.OrderItemDtosBean, BaseViewHolder> {


    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private String orderNum;
    private TextView orderNumView;


    public ServiceListAdapter(Context context, int layoutResId, List<MakeOrderResponseBean.OrderItemDtosBean> data) {
        super(layoutResId, data);
        // Read once here; every bound row reuses this loader.
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeOrderResponseBean.OrderItemDtosBean item, int position) {
        orderNumView = (TextView) helper.getView(R.id.tv_order_num);
        // If setOrderNum was never called, string concatenation prints the text null.
        orderNumView.setText("订单号：" + orderNum);
        helper.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(orderNum);
                ToastUtils.showToast("复制成功");
            }
        });
        // Rows other than position 0 keep their order-number views but hide the block, so the
        // number appears once at the top.
        helper.setVisible(R.id.layout_order_num,position == 0);
        helper.setText(R.id.request_customer_service,
                item.isAfterSaleCanApply() ? "申请售后" : "查看售后");

        helper.setText(R.id.tv_keywords, item.getProductName());
        String formatYuan = MoneyUtils.formatYuan(Double.valueOf(item.getSalePrice()));
        helper.setText(R.id.tv_price_num, "单价：" + formatYuan + "   购买数量：" + item.getNum());
        // The same loading shape serves as placeholder, error and fallback image.
        imageLoader.loadImage(mContext,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(item.getProductPicture())
                        .imageView((ImageView) helper.getView(R.id.img_order_item))
                        .placeholder(R.drawable.shape_img_loading)
                        .errorPic(R.drawable.shape_img_loading)
                        .fallback(R.drawable.shape_img_loading)
                        .build()
        );
        helper.addOnClickListener(R.id.request_customer_service);

    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
