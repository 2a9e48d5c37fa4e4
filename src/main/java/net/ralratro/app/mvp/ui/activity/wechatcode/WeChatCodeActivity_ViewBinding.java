/*
 * Binds the activity's view fields and click handlers. The constructor finds each view by id under
 * the source view, throwing if one is missing or of the wrong type, writes the package-private
 * fields and routes clicks on four views to clicked. unbind clears those fields and listeners and
 * may run only once per binding.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class WeChatCodeActivity_ViewBinding implements Unbinder {
  private WeChatCodeActivity target;

  private View viewQrcodeMine;

  private View viewPostWxImgCode;

  private View viewCopy;

  private View viewSaveQrcode;

  @UiThread
  public WeChatCodeActivity_ViewBinding(WeChatCodeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatCodeActivity_ViewBinding(final WeChatCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mEditWXCode = Utils.findRequiredViewAsType(source, R.id.edit_my_wehcat_code, "field 'mEditWXCode'", EditText.class);
    target.mTvNoInviterWXInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_inviter_info, "field 'mTvNoInviterWXInfo'", TextView.class);
    target.mLayoutInviterWXInfo = Utils.findRequiredViewAsType(source, R.id.layout_my_inviter, "field 'mLayoutInviterWXInfo'", LinearLayout.class);
    target.mImgInviterWxImg = Utils.findRequiredViewAsType(source, R.id.img_inviter_wximg, "field 'mImgInviterWxImg'", ImageView.class);
    target.mTvInviterWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_inviter_wx_account, "field 'mTvInviterWxAccount'", TextView.class);
    // This view is both a field and a click target, so one lookup serves both and the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.img_qrcode_mine, "field 'mImgWxImg' and method 'clicked'");
    target.mImgWxImg = Utils.castView(view, R.id.img_qrcode_mine, "field 'mImgWxImg'", ImageView.class);
    viewQrcodeMine = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until a message posted
    // to the main thread re-enables them, so a quick double tap calls clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    // Views bound only for clicks are still kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_post_wximg_code, "method 'clicked'");
    viewPostWxImgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'clicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save_qrcode, "method 'clicked'");
    viewSaveQrcode = view;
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
    WeChatCodeActivity target = this.target;
    // target is read and nulled first, so a second call sees null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditWXCode = null;
    target.mTvNoInviterWXInfo = null;
    target.mLayoutInviterWXInfo = null;
    target.mImgInviterWxImg = null;
    target.mTvInviterWxAccount = null;
    target.mImgWxImg = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    viewQrcodeMine.setOnClickListener(null);
    viewQrcodeMine = null;
    viewPostWxImgCode.setOnClickListener(null);
    viewPostWxImgCode = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSaveQrcode.setOnClickListener(null);
    viewSaveQrcode = null;
  }
}
