/*
 * Wires RebateExchangeActivity to its layout. The constructor looks up the edit field, the text
 * views and the three clickable views by id, stores them in the activity's fields, and routes
 * every click to clicked. unbind undoes this once by clearing those fields and listeners.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class RebateExchangeActivity_ViewBinding implements Unbinder {
  private RebateExchangeActivity target;

  private View postRebateView;
  private View exchangeAllView;
  private View exchangeHistoryView;

  @UiThread
  public RebateExchangeActivity_ViewBinding(RebateExchangeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebateExchangeActivity_ViewBinding(final RebateExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and names the field in the message.
    target.mEditRebateNum = Utils.findRequiredViewAsType(source, R.id.edit_rebate_num, "field 'mEditRebateNum'", EditText.class);
    target.mAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'mAccountNum'", TextView.class);
    target.mUnaccountNum = Utils.findRequiredViewAsType(source, R.id.tv_unaccount_num, "field 'mUnaccountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_rebate, "field 'mTvPostRebate' and method 'clicked'");
    target.mTvPostRebate = Utils.castView(view, R.id.tv_post_rebate, "field 'mTvPostRebate'", TextView.class);
    postRebateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // first, so a fast double tap reaches clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhange_all_amount, "field 'mTvExchangeAll' and method 'clicked'");
    target.mTvExchangeAll = Utils.castView(view, R.id.tv_exhange_all_amount, "field 'mTvExchangeAll'", TextView.class);
    exchangeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    // The history view has no field in the activity; only its listener is kept so that unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.tv_exchange_history, "method 'clicked'");
    exchangeHistoryView = view;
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
    RebateExchangeActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRebateNum = null;
    target.mAccountNum = null;
    target.mUnaccountNum = null;
    target.mTvPostRebate = null;
    target.mTvExchangeAll = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    postRebateView.setOnClickListener(null);
    postRebateView = null;
    exchangeAllView.setOnClickListener(null);
    exchangeAllView = null;
    exchangeHistoryView.setOnClickListener(null);
    exchangeHistoryView = null;
  }
}
