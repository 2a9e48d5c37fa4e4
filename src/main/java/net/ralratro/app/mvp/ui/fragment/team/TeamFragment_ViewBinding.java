/*
 * Finds TeamFragment's loading layout, swipe-refresh layout and RecyclerView in the inflated view
 * by id and stores them in its fields. unbind sets those fields back to null and may run only
 * once.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
