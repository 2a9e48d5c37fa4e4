/*
 * Connects the activity's two view fields to views in its layout and clears them again on unbind.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class UpgradeMemberActivity_ViewBinding implements Unbinder {
  private UpgradeMemberActivity target;

  @UiThread
  public UpgradeMemberActivity_ViewBinding(UpgradeMemberActivity target) {
    // Without an explicit root view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeMemberActivity_ViewBinding(UpgradeMemberActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeMemberActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
