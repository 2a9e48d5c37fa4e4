/*
 * Binds after-sales requests into list rows. Each row shows a label and icon for the service type,
 * the status text in a fixed highlight color, and the product image, name and application time. A
 * quantity line adds the refund amount only when it is positive. The image loader is taken once
 * from the app component reached through the constructor's context and is reused by every bind.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceType;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.utils.TimeUtils;


public class AfterSalesAdapter extends BaseRecyclerAdapter<AfterSalesItemBean, BaseViewHolder> {

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;


    public AfterSalesAdapter(Context context, int layoutResId, List<AfterSalesItemBean> data) {
        super(layoutResId, data);

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesItemBean item, int position) {

        bindServiceType(helper, item);

        bindStatus(helper, item);

        // Placeholder, error and fallback all use the loading shape, so a missing or failed URL
        // keeps that shape.
        imageLoader.loadImage(mContext,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(item.getImagePath())
                        .imageView((ImageView) helper.getView(R.id.img_after_sale_goods))
                        .placeholder(R.drawable.shape_img_loading)
                        .errorPic(R.drawable.shape_img_loading)
                        .fallback(R.drawable.shape_img_loading)
                        .build()
        );

        helper.setText(R.id.tv_name_after_sale_goods, item.getProductName());
        String applayTimeStr = "申请时间：" + TimeUtils.formatMillis(item.getCtime(), "yyyy年MM月dd日 HH:mm:ss");
        helper.setText(R.id.tv_time_after_sale, applayTimeStr);

        int count = item.getCount();
        double money = item.getRefundUserMoney();

        // Example: count 2 with refund 0 shows only the quantity; with refund 15.5 the formatted
        // refund amount follows after two spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("数量：" + count);
        if (money > 0) {
            sb.append("  退款金额：" + MoneyUtils.formatYuan(money));
        }
        helper.setText(R.id.tv_num_money_after_sale_goods, sb.toString());


    }


    /**
     * Maps the service type code to its label and left icon for return, exchange or repair; any
     * other code leaves the text untouched and clears the left icon.
     */
    private void bindServiceType(BaseViewHolder helper, AfterSalesItemBean item) {
        int typeServer = item.getServiceType();


        TextView textView = helper.getView(R.id.tv_type_after_sale);

        Drawable drawable = null;
        if (typeServer == ServiceType.TYPE_REJECT.getCode()) {
            TextViewUtils.setTextOrEmpty(textView, "退货");
            drawable= ContextCompat.getDrawable(mContext, R.drawable.youhui_icon_return_goods);

        } else if (typeServer == ServiceType.TYPE_EXCHANGE.getCode()) {
            TextViewUtils.setTextOrEmpty(textView, "换货");
            drawable= ContextCompat.getDrawable(mContext, R.drawable.youhui_icon_exchange_goods);
        } else if (typeServer == ServiceType.TYPE_REPAIR.getCode()) {
            TextViewUtils.setTextOrEmpty(textView, "维修");
            drawable= ContextCompat.getDrawable(mContext, R.drawable.youhui_icon_repair_goods);
        }


        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so the intrinsic size
            // must be set first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Status text comes straight from the item's description, and the color is the same for every
     * status.
     */
    private void bindStatus(BaseViewHolder helper, AfterSalesItemBean item) {
        helper.setText(R.id.tv_state_after_sale, item.getStatusDesc());
        helper.setTextColor(R.id.tv_state_after_sale, ContextCompat.getColor(mContext, R.color.color_F10100));
    }

}
