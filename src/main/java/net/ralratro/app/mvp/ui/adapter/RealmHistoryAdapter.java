/*
 * Binds saved history entries to a single-text row, setting tv_keywords to each entry's keywords
 * and nothing else.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.RealmHistoryBean;

/**
 * 搜索历史关键字list
 */

public class RealmHistoryAdapter extends BaseRecyclerAdapter<RealmHistoryBean, BaseViewHolder> {

    private View emptyView;
    private int currentPosition = 0;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public RealmHistoryAdapter(Context context, int layoutResId, List<RealmHistoryBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RealmHistoryBean itemBean, int position) {
        // The text is set on every bind, so a recycled row always shows its current entry.
        baseViewHolder.setText(R.id.tv_keywords, itemBean.getKeywords());
    }
}
