/*
 * Shows config entries as a title plus an icon. The icon is fetched by URL through the image
 * loader taken from the app component of the constructor's context. The same loading drawable
 * stands in while the icon loads, when the load fails and when the URL is absent.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ConfigsBean;

public class ConfigItemAdapter extends BaseRecyclerAdapter<ConfigsBean.ItemBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public ConfigItemAdapter(Context context, int layoutResId, List<ConfigsBean.ItemBean> data) {
        super(layoutResId, data);
        // The given context must lead to the app component, because the loader is read from it
        // once here and reused for every bind.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ConfigsBean.ItemBean itemBean, int position) {
        viewHolder.setText(R.id.item_title, itemBean.getTitle());

        imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(itemBean.getIcon())
                .imageView((ImageView) viewHolder.getView(R.id.item_icon))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );
    }
}
