/*
 * Binds PayActivity's four views and routes clicks on the WeChat row, the Alipay row and the pay
 * button to clicked. The constructor looks each view up by id under the given root and keeps the
 * three clickable ones so unbind can detach their listeners. unbind also nulls the activity's view
 * fields, which is why PayActivity checks mTvCountDown for null in delayed ticks.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View wechatLayout;

  private View aliLayout;

  private View payNowLayout;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of a different type, makes the required lookup throw, and the
    // quoted field name appears in the error.
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mIconWeChatPay = Utils.findRequiredViewAsType(source, R.id.icon_wechat_pay, "field 'mIconWeChatPay'", ImageView.class);
    target.mIconAliPay = Utils.findRequiredViewAsType(source, R.id.icon_ali_pay, "field 'mIconAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'clicked'");
    wechatLayout = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on a row or the
    // pay button reaches clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_layout, "method 'clicked'");
    aliLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_now, "method 'clicked'");
    payNowLayout = view;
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
    PayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrice = null;
    target.mTvCountDown = null;
    target.mIconWeChatPay = null;
    target.mIconAliPay = null;

    wechatLayout.setOnClickListener(null);
    wechatLayout = null;
    aliLayout.setOnClickListener(null);
    aliLayout = null;
    payNowLayout.setOnClickListener(null);
    payNowLayout = null;
  }
}
