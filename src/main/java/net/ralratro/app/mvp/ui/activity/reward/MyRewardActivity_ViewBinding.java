/*
 * Connects MyRewardActivity to its layout. The constructor finds each required view by id under a
 * source view and writes it into an activity field. It also attaches listeners that forward clicks
 * on three views to the activity's clicked method, and keeps those clickable views in this
 * object's fields so unbind can detach them. unbind clears every field it set and removes the
 * listeners; it works once, and a second call throws.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two fields below.
   */
  private View layoutTitleTodayReward;

  private View layoutTitleYestodayReward;

  private View toolbarRightTitle;

  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this constructor runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another type, so a layout without one of these ids fails here rather than later with a
    // null field.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvTotalAmountEnterAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_enter_account, "field 'mTvTotalAmountEnterAccount'", TextView.class);
    target.mTvTotalAmountUnenterAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_unenter_account, "field 'mTvTotalAmountUnenterAccount'", TextView.class);
    target.mTvOrderNumToday = Utils.findRequiredViewAsType(source, R.id.tv_order_num_today, "field 'mTvOrderNumToday'", TextView.class);
    target.mTvRebateNumToday = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_today, "field 'mTvRebateNumToday'", TextView.class);
    target.mTvOrderNumYestoday = Utils.findRequiredViewAsType(source, R.id.tv_order_num_yestoday, "field 'mTvOrderNumYestoday'", TextView.class);
    target.mTvRebateNumYestoday = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_yestoday, "field 'mTvRebateNumYestoday'", TextView.class);
    target.mTvOrderNumMonth = Utils.findRequiredViewAsType(source, R.id.tv_order_num_month, "field 'mTvOrderNumMonth'", TextView.class);
    target.mTvRebateNumMonth = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_month, "field 'mTvRebateNumMonth'", TextView.class);
    target.mTvOrderNumLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_order_num_last_month, "field 'mTvOrderNumLastMonth'", TextView.class);
    target.mTvRebateNumLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_last_month, "field 'mTvRebateNumLastMonth'", TextView.class);
    // All three clickable views call the same clicked(View) with the tapped view, so the activity
    // has to tell them apart through v. DebouncingOnClickListener drops a click that arrives while
    // an earlier click is still pending.
    view = Utils.findRequiredView(source, R.id.layout_title_today_reward, "method 'clicked'");
    layoutTitleTodayReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_yestoday_reward, "method 'clicked'");
    layoutTitleYestodayReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_rigth_title, "method 'clicked'");
    toolbarRightTitle = view;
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
    MyRewardActivity target = this.target;
    // target is cleared before anything else, so any later unbind call throws this exception
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mTvTotalAmount = null;
    target.mTvTotalAmountEnterAccount = null;
    target.mTvTotalAmountUnenterAccount = null;
    target.mTvOrderNumToday = null;
    target.mTvRebateNumToday = null;
    target.mTvOrderNumYestoday = null;
    target.mTvRebateNumYestoday = null;
    target.mTvOrderNumMonth = null;
    target.mTvRebateNumMonth = null;
    target.mTvOrderNumLastMonth = null;
    target.mTvRebateNumLastMonth = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    layoutTitleTodayReward.setOnClickListener(null);
    layoutTitleTodayReward = null;
    layoutTitleYestodayReward.setOnClickListener(null);
    layoutTitleYestodayReward = null;
    toolbarRightTitle.setOnClickListener(null);
    toolbarRightTitle = null;
  }
}
