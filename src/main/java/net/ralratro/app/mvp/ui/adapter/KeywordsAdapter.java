/*
 * Binds keyword entries to a single-text row layout supplied by the caller. That layout must
 * contain tv_keywords, the only view this adapter sets.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.KeywordsBean;

/**
 * 搜索关键字list
 */

public class KeywordsAdapter extends BaseRecyclerAdapter<KeywordsBean.DataBean, BaseViewHolder> {

    private View emptyView;
    private int currentPosition = 0;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public KeywordsAdapter(Context context, int layoutResId, List<KeywordsBean.DataBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, KeywordsBean.DataBean itemBean, int position) {
        // Each bind overwrites the keyword text, so a recycled row never shows an old keyword.
        baseViewHolder.setText(R.id.tv_keywords, itemBean.getKeywords());
    }
}
