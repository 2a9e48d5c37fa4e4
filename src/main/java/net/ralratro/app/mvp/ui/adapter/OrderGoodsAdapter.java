/*
 * Shows only the product pictures of an order, one image per row, and binds no text. Each picture
 * loads by URL through the image loader taken from the app component of the constructor's context.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.OrderBean;

/**
 * 订单商品图片列表
 */

public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderBean.OrderItemDtosBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public OrderGoodsAdapter(Context context, int layoutResId, List<OrderBean.OrderItemDtosBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.OrderItemDtosBean itemBean, int position) {
        // The loading drawable covers the wait, a failed load and a missing URL, so each row shows
        // some image.
        imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(itemBean.getProductPicture())
                .imageView((ImageView) baseViewHolder.getView(R.id.img_order_img))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );
    }
}
