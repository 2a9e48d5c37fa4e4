/*
 * Butter Knife binding that assigns the fragment's loading layout, swipe refresh layout and
 * RecyclerView from an inflated view, and clears them again on unbind.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class AfterSaleFragment_ViewBinding implements Unbinder {
  private AfterSaleFragment target;

  @UiThread
  public AfterSaleFragment_ViewBinding(AfterSaleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or has the
    // wrong view type, so a layout lacking any of these views fails at bind time.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after clearing target lets the fragment drop its view references once the
    // view is destroyed.
    target.mLoadingLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
