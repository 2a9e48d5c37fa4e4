/*
 * Binds the purchase activity's background layout and purchase button to its fields and routes
 * button clicks to clicked(View); unbind reverses all of it. Views are looked up in the window's
 * decor view, so binding needs the content view already set.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class PurchaseMemberActivity_ViewBinding implements Unbinder {
  private PurchaseMemberActivity target;

  private View imgPurchaseView;

  @UiThread
  public PurchaseMemberActivity_ViewBinding(PurchaseMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseMemberActivity_ViewBinding(final PurchaseMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mLayotBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayotBg'", RelativeLayout.class);
    // The description string only appears in the exception thrown when the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_purchase, "field 'mImgPurchase' and method 'clicked'");
    target.mImgPurchase = Utils.castView(view, R.id.img_purchase, "field 'mImgPurchase'", ImageView.class);
    imgPurchaseView = view;
    // DebouncingOnClickListener drops clicks arriving before its previous click has been released
    // on the main thread, so a fast double tap calls clicked once.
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
    PurchaseMemberActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayotBg = null;
    target.mImgPurchase = null;

    imgPurchaseView.setOnClickListener(null);
    imgPurchaseView = null;
  }
}
