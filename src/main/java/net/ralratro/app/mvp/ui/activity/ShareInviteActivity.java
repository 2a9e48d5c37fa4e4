/*
 * Invite screen with two buttons. One shares the logged-in user's invite link as a web page with a
 * fixed title and text. The other opens the QR code screen in share mode. Only the layout is set
 * up: nothing is injected and no data is loaded at start.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.ShareUtils;

/**
 * 邀请页面
 */
public class ShareInviteActivity extends BaseActivity {

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_share_invite;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

  }



  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  /**
   * Both ids reach this one method through ShareInviteActivity_ViewBinding, which switches on the
   * view id.
   */
  @OnClick({R.id.tv_invite,R.id.tv_share_qrcode })
  void clicked(View view){
    switch (view.getId()){
      case R.id.tv_invite:
        // When logged out, the invite click does nothing, because the invite URL is built from the
        // user's fcode.
        if(LoginBean.getLoginState(this)){
          LoginBean loginBean = LoginBean.getLoginBean(this);
          String inviteUrl = ApiUrls.memberAdvertiseUrl(loginBean.getFcode());
          String title = "京东奖励一个亿，好友邀请来分享";
          String content = "京东自营商品唯一社交类购物平台，机会难得，不容错过";
          ShareUtils.shareWebWithText(this,inviteUrl,title,content);
        }
        break;
      case R.id.tv_share_qrcode:
        // No login check here, because the QR code screen returns early itself when logged out.
        ShareQRCodeActivity.start(this,ShareQRCodeActivity.PAGE_SHARE);
        break;
    }
  }
}
