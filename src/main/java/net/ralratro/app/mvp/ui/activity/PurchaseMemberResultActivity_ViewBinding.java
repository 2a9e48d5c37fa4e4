/*
 * Wires PurchaseMemberResultActivity to its layout. The constructor stores the background layout
 * into the activity's field and sends clicks on the home image, through a debouncing listener, to
 * clicked. Both lookups throw if their id is missing. unbind nulls the field, detaches the
 * listener and throws if called twice.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class PurchaseMemberResultActivity_ViewBinding implements Unbinder {
  private PurchaseMemberResultActivity target;

  private View homepageView;

  @UiThread
  public PurchaseMemberResultActivity_ViewBinding(PurchaseMemberResultActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseMemberResultActivity_ViewBinding(final PurchaseMemberResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_homepage, "method 'clicked'");
    homepageView = view;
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
    PurchaseMemberResultActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;

    // Removing the listener drops its captured reference to the activity.
    homepageView.setOnClickListener(null);
    homepageView = null;
  }
}
