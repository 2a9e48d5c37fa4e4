/*
 * Looks up ten views of the QR code screen by id, stores them in ShareQRCodeActivity's fields, and
 * nulls them all in unbind. Only fields are bound here. The long-press listeners are attached by
 * the activity itself. Both background layouts and both QR images are required, even though the
 * activity shows only one pair, so the layout must contain every id or construction throws.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class ShareQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. The null check there makes a second unbind throw.
   */
  private ShareQRCodeActivity target;

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target) {
    // The decor view is the root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup checks that the id exists and casts the view to the given class. The quoted
    // field name appears in the error when either step fails.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutBackgroundShare = Utils.findRequiredViewAsType(source, R.id.layout_background_1, "field 'mLayoutBackgroundShare'", FrameLayout.class);
    target.mLayoutBackgroundGroup = Utils.findRequiredViewAsType(source, R.id.layout_background_2, "field 'mLayoutBackgroundGroup'", FrameLayout.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", LinearLayout.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrCode'", ImageView.class);
    target.mImgQrCodeGroup = Utils.findRequiredViewAsType(source, R.id.img_qrcode_group, "field 'mImgQrCodeGroup'", ImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been cleared.
    ShareQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a finished layout.
    target.mTitle = null;
    target.mToolbar = null;
    target.mLayoutBackgroundShare = null;
    target.mLayoutBackgroundGroup = null;
    target.mLayoutShare = null;
    target.mTvNickname = null;
    target.mTvId = null;
    target.mImgQrCode = null;
    target.mImgQrCodeGroup = null;
    target.mTvPhone = null;
  }
}
