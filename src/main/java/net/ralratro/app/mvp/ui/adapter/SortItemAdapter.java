/*
 * Shows categories grouped into sections. Header rows use the section head layout and bind their
 * header text in convertHeader. Other rows use the item layout and bind the category name and an
 * image loaded through the app component's image loader.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseSectionAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.RecyclerSectionItem;

public class SortItemAdapter extends BaseSectionAdapter<RecyclerSectionItem, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public SortItemAdapter(Context context, int layoutResId, int sectionHeadResId, List<RecyclerSectionItem> data) {
        super(layoutResId, sectionHeadResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, RecyclerSectionItem item) {
        // The header text is read straight from the item's public header field rather than through
        // a getter.
        helper.setText(R.id.tv_section_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RecyclerSectionItem categoryBean, int position) {
        viewHolder.setText(R.id.tv_sort_item, categoryBean.getCategoryName());

        // The loading drawable fills in while the image loads, when the load fails and when the
        // image URL is missing.
        imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(categoryBean.getImgUrl())
                .imageView((ImageView) viewHolder.getView(R.id.img_sort_item))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );
    }
}
