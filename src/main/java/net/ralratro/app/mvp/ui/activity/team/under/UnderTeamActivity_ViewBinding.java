/*
 * Binds the activity's loading layout, swipe layout and RecyclerView by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and each lookup fails
 * if the id is missing or the view has the wrong type.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class UnderTeamActivity_ViewBinding implements Unbinder {
    private UnderTeamActivity target;

    @UiThread
    public UnderTeamActivity_ViewBinding(UnderTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnderTeamActivity_ViewBinding(UnderTeamActivity target, View source) {
        this.target = target;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * target is cleared first, so a second call throws IllegalStateException. Afterwards the
     * activity's three view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        UnderTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
