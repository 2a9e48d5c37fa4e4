/*
 * Binds the activity's views from a root view and routes clicks on the repair, exchange, reject,
 * minus and plus views to the activity's clicked method. The constructor fills the activity's
 * fields and keeps its own references to the five clickable views. unbind later clears both the
 * fields and the listeners. unbind may run only once per binding; a second call throws.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceTypeActivity_ViewBinding implements Unbinder {
  private ServiceTypeActivity activity;

  private View repairView;
  private View exchangeView;
  private View rejectView;
  private View subView;
  private View addView;

  @UiThread
  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypeActivity_ViewBinding(final ServiceTypeActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    activity.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    activity.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_order_item, "field 'mImgGoods'", ImageView.class);
    activity.mTvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'mTvKeywords'", TextView.class);
    activity.mPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'mPriceNum'", TextView.class);
    activity.mTvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvServiceNum'", TextView.class);
    // One local is reused for each clickable view. Copying it into repairView and the other fields
    // is what lets unbind remove each listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'mTvRepair' and method 'clicked'");
    activity.mTvRepair = Utils.castView(view, R.id.tv_repair, "field 'mTvRepair'", TextView.class);
    repairView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not open
    // two request screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange' and method 'clicked'");
    activity.mTvExchange = Utils.castView(view, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'mTvReject' and method 'clicked'");
    activity.mTvReject = Utils.castView(view, R.id.tv_reject, "field 'mTvReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clicked(p0);
      }
    });
    // Minus and plus are looked up only so they can get listeners; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.img_sub, "method 'clicked'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'clicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeActivity target = activity;
    // Clearing activity first makes a second unbind throw instead of running the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mLoadingLayout = null;
    target.mImgGoods = null;
    target.mTvKeywords = null;
    target.mPriceNum = null;
    target.mTvServiceNum = null;
    target.mTvRepair = null;
    target.mTvExchange = null;
    target.mTvReject = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    repairView.setOnClickListener(null);
    repairView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
