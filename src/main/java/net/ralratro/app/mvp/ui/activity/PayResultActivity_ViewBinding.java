/*
 * Wires PayResultActivity to its layout. The constructor stores the two panels and the
 * order-number TextView into the activity's fields. It attaches debouncing click listeners to four
 * buttons, all of which call the activity's clicked method, which tells them apart by view id.
 * Every lookup throws if its id is missing or has the wrong type. unbind nulls the fields,
 * detaches the listeners and refuses a second call.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View viewOrderView;
  private View payAgainView;
  private View homeSuccessView;
  private View homeFailView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // The three panel and text views fill activity fields, and findRequiredViewAsType throws if a
    // view is absent or not the expected class.
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
    target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", LinearLayout.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    // The button views are not activity fields and are kept here only so that unbind can remove
    // their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_view_order, "method 'clicked'");
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_again, "method 'clicked'");
    payAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_home_page_success, "method 'clicked'");
    homeSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_home_page_fail, "method 'clicked'");
    homeFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSuccess = null;
    target.mLayoutFail = null;
    target.mTvOrderNum = null;

    // Detaching each listener drops its captured reference to the activity.
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
    payAgainView.setOnClickListener(null);
    payAgainView = null;
    homeSuccessView.setOnClickListener(null);
    homeSuccessView = null;
    homeFailView.setOnClickListener(null);
    homeFailView = null;
  }
}
