/*
 * Binds MyTeamActivity's views. The constructor finds each view by id inside the given root,
 * stores it in the matching activity field, and attaches a click listener to the QR-code text that
 * calls the activity's clicked method. unbind reverses this by nulling each field and removing
 * that listener.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View wechatQrCodeView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // With only the activity given, lookups run against its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, throws an exception
    // whose message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvMemberAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_amount, "field 'mTvMemberAmount'", TextView.class);
    target.mImgAvatarInviteMan = Utils.findRequiredViewAsType(source, R.id.avatar_invite_man, "field 'mImgAvatarInviteMan'", ImageView.class);
    target.mTvNameInviteMan = Utils.findRequiredViewAsType(source, R.id.tv_invite_man_name, "field 'mTvNameInviteMan'", TextView.class);
    target.mTvPhoneInviteMan = Utils.findRequiredViewAsType(source, R.id.tv_invite_man_phone, "field 'mTvPhoneInviteMan'", TextView.class);
    target.mLayoutInviteMan = Utils.findRequiredViewAsType(source, R.id.layout_invite_man, "field 'mLayoutInviteMan'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_wechat_qr_code, "method 'clicked'");
    wechatQrCodeView = view;
    // The debouncing listener ignores a further click until the previous one has been handled on
    // the main thread.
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
    MyTeamActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call clears
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;
    target.mTvMemberAmount = null;
    target.mImgAvatarInviteMan = null;
    target.mTvNameInviteMan = null;
    target.mTvPhoneInviteMan = null;
    target.mLayoutInviteMan = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    wechatQrCodeView.setOnClickListener(null);
    wechatQrCodeView = null;
  }
}
