/*
 * Holds the state of a list's load-more footer and shows the matching child view in a
 * BaseViewHolder. Subclasses supply the footer layout and the ids of its loading, fail and
 * optional end views. Callers set one of the four STATE_ values, then call applyViewState to
 * switch visibility. The enabled flag is stored separately and is not read by any method here.
 */
package net.ralratro.app.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import net.ralratro.app.base.adapter.BaseViewHolder;

public abstract class BaseLoadMoreView {
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_END = 4;

    /**
     * Starts idle, so a footer bound before any setState call has its loading, fail and end views
     * hidden.
     */
    private int state = STATE_IDLE;
    private boolean loadMoreEnabled = false;

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    private void setFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getFailViewId(), visible);
    }

    private void setEndVisible(BaseViewHolder holder, boolean visible) {
        // An id of 0 means the subclass has no end view, so the call is skipped rather than
        // looking up id 0.
        int id = getEndViewId();
        if (id != 0) {
            holder.setVisible(id, visible);
        }
    }

    public @LayoutRes
    abstract int getLayoutId();

    protected abstract @IdRes
    int getLoadingViewId();

    protected abstract @IdRes
    int getFailViewId();

    /**
     * return END view id, if return 0 means not use this state
     */
    protected abstract @IdRes
    int getEndViewId();

    public int getState() {
        return state;
    }

    /**
     * Any int is stored as given. A value outside the four constants makes applyViewState change
     * nothing.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void applyViewState(BaseViewHolder holder) {
        switch (state) {
            case STATE_LOADING:
                setLoadingVisible(holder, true);
                setFailVisible(holder, false);
                break;
            case STATE_FAILED:
                setLoadingVisible(holder, false);
                setFailVisible(holder, true);
                break;
            case STATE_END:
                setLoadingVisible(holder, false);
                setFailVisible(holder, false);
                setEndVisible(holder, true);
                // Returns here so the end view stays shown. Every other known state falls through
                // and hides it below.
                return;
            case STATE_IDLE:
                setLoadingVisible(holder, false);
                setFailVisible(holder, false);
                break;
            default:
                return;
        }
        setEndVisible(holder, false);
    }

    /**
     * 是否开启加载更多
     *
     * @param loadMoreEnabled
     */
    public final void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * 是否开启加载更多
     */
    public final boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * use {@link #isLoadMoreEnabled}
     */
    @Deprecated
    public boolean isLoadMoreFlag() {
        return loadMoreEnabled;
    }

}
