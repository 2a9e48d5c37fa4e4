/*
 * Ties the base footer logic to one layout resource and its three child view ids, so the end state
 * is in use.
 */
package net.ralratro.app.base.loadmore;

import net.ralratro.app.R;

public final class DefaultLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.public_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
