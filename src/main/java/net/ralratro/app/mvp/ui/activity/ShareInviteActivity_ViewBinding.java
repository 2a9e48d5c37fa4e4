/*
 * Connects the invite screen's two buttons to ShareInviteActivity.clicked and detaches them in
 * unbind. The target is nulled before the views are touched, so a second unbind throws instead of
 * running twice.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class ShareInviteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check in unbind relies on it.
   */
  private ShareInviteActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View tvInvite;

  private View tvShareQrcode;

  @UiThread
  public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'clicked'");
    tvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler, which decides by view id.
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qrcode, "method 'clicked'");
    tvShareQrcode = view;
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
    ShareInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener breaks the view's reference back to the activity.
    tvInvite.setOnClickListener(null);
    tvInvite = null;
    tvShareQrcode.setOnClickListener(null);
    tvShareQrcode = null;
  }
}
