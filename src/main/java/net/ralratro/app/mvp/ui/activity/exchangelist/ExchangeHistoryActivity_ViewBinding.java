/*
 * Binds the activity's LoadingLayout, SwipeRefreshLayout and RecyclerView fields by view id, from
 * the window's decor view or from a given root, and clears them on unbind. Each lookup fails at
 * once, naming the field, if the id is missing or the view has the wrong type.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class ExchangeHistoryActivity_ViewBinding implements Unbinder {
  private ExchangeHistoryActivity target;

  @UiThread
  public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHistoryActivity target = this.target;
    // unbind works only once. A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
