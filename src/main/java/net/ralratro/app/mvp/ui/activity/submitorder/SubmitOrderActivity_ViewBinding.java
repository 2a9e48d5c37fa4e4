/*
 * Connects SubmitOrderActivity's annotated fields to its views. The constructor finds the
 * recycler, the total-money text and the submit button inside the given root (the window's decor
 * view by default), failing if a view is missing or of the wrong type, and sends debounced submit
 * taps to clicked. unbind clears those fields and the listener, and a second call throws.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewSubmitNow;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_now, "field 'mTvSubmitNow' and method 'clicked'");
    target.mTvSubmitNow = Utils.castView(view, R.id.tv_submit_now, "field 'mTvSubmitNow'", TextView.class);
    viewSubmitNow = view;
    // The debouncing listener drops quick repeat taps, so one press triggers clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotalMoney = null;
    target.mTvSubmitNow = null;

    viewSubmitNow.setOnClickListener(null);
    viewSubmitNow = null;
  }
}
