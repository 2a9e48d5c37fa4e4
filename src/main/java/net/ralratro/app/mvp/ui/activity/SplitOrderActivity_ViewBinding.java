/*
 * Binds the split-order screen's RecyclerView into SplitOrderActivity.mRecyclerView and nulls it
 * on unbind. The view is required, so a layout without that id makes binding throw. A second
 * unbind throws because the target is already null.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class SplitOrderActivity_ViewBinding implements Unbinder {
  private SplitOrderActivity target;

  @UiThread
  public SplitOrderActivity_ViewBinding(SplitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplitOrderActivity_ViewBinding(SplitOrderActivity target, View source) {
    this.target = target;

    // The cast to RecyclerView is checked, so a view of another type with this id fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
