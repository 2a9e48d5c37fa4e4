/*
 * Looks up the swipe-refresh layout, the LoadingLayout and the RecyclerView of
 * ServiceProgressActivity by id and assigns them to its fields; unbind sets them back to null. The
 * single-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails when an id is absent or has another type, so all three views must exist in the current
 * layout.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceProgressActivity_ViewBinding implements Unbinder {
  private ServiceProgressActivity target;

  @UiThread
  public ServiceProgressActivity_ViewBinding(ServiceProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProgressActivity_ViewBinding(ServiceProgressActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgressActivity target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
  }
}
