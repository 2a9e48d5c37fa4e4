/*
 * Binds one split order. For each SKU a sub-row with its name and image is inflated into the row's
 * container, and the view-shipping button shows only when the SKU list is non-empty. Sub-rows are
 * rebuilt from scratch on every bind instead of being reused.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.SplitOrderBean;
import net.ralratro.app.utils.TextViewUtils;


public class SplitOrderAdapter extends BaseRecyclerAdapter<SplitOrderBean.SplitOrderListBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent mAppComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;

    public SplitOrderAdapter(Context context, int layoutResId, List<SplitOrderBean.SplitOrderListBean> data) {
        super(layoutResId, data);

        mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, SplitOrderBean.SplitOrderListBean item, int position) {
        List<SplitOrderBean.SplitOrderListBean.SplitOrderItemBean> skus = item.getSkus();

        LinearLayout layout = holder.getView(R.id.item_container_layout);
        // Clearing first stops a recycled row from stacking the previous order's sub-rows on top
        // of this one's.
        layout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (skus != null) {
            for (SplitOrderBean.SplitOrderListBean.SplitOrderItemBean bean : skus) {
                // Null entries are skipped but still count toward the size check that shows the
                // shipping button.
                if (bean == null) {
                    continue;
                }
                // Each non-null SKU gets one sub-row, so two SKUs give two sub-rows.
                View subItemView = layoutInflater.inflate(R.layout.split_order_sub_item_layout, null);
                layout.addView(subItemView);

                ImageView img_goods = subItemView.findViewById(R.id.img_goods);
                TextView tv_goods_title = subItemView.findViewById(R.id.tv_goods_title);

                TextViewUtils.setTextOrEmpty(tv_goods_title,bean.getName());

                mImageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(bean.getImgPath())
                        .imageView(img_goods)
                        .placeholder(R.drawable.shape_img_loading)
                        .errorPic(R.drawable.shape_img_loading)
                        .fallback(R.drawable.shape_img_loading)
                        .build()
                );

            }
        }

        // A null or empty list hides the button, while a list holding one entry shows it even if
        // that entry is null.
        holder.setVisible(R.id.tv_view_order_ship, skus != null && skus.size() > 0);
        // The click id is registered whether or not the button is visible.
        holder.addOnClickListener(R.id.tv_view_order_ship);
    }
}
