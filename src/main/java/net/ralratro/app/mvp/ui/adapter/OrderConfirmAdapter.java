/*
 * Lists the goods of an order being confirmed. Each row shows the product name, a quantity line,
 * the sale price formatted by MoneyUtils and the product picture. The picture loads through the
 * app component's image loader, with the loading drawable standing in while loading, on error and
 * for an absent URL.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.utils.MoneyUtils;

/**
 * 订单商品列表
 */

public class OrderConfirmAdapter extends BaseRecyclerAdapter<MakeOrderResponseBean.OrderItemDtosBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public OrderConfirmAdapter(Context context, int layoutResId, List<MakeOrderResponseBean.OrderItemDtosBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MakeOrderResponseBean.OrderItemDtosBean itemBean, int position) {
        baseViewHolder.setText(R.id.tv_keywords_goods, itemBean.getProductName());
        // The quantity is joined to the label by string concatenation, so a count of 3 shows as
        // the label followed by 3.
        baseViewHolder.setText(R.id.tv_amount, "数量: " + itemBean.getNum());
        baseViewHolder.setText(R.id.tv_price_now, MoneyUtils.formatYuan(itemBean.getSalePrice()));


        // The row layout must hold img_goods as an ImageView, since the view is cast to that type
        // before loading.
        imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(itemBean.getProductPicture())
                .imageView((ImageView) baseViewHolder.getView(R.id.img_goods))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );
    }
}
