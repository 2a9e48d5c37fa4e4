/*
 * Shows the user's team. After injection the activity asks the presenter to load team info, and
 * the presenter drives it through the View2 callbacks, switching the LoadingLayout between
 * loading, content, error, no-network and empty states. A successful load builds three tab pages,
 * shows the member total and fills in the inviter's avatar and name. It also stores the inviter's
 * WeChat image and account for the QR-code button. The error and no-network states both install a
 * reload listener that repeats the same load.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;
import net.ralratro.app.mvp.ui.activity.wechatcode.WeChatCodeActivity;
import net.ralratro.app.mvp.ui.adapter.FragmentTabAdapter;
import net.ralratro.app.mvp.ui.fragment.team.TeamFragment;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View2 {

  @Override
  public Activity getActivity() {
    return this;
  }

  @BindView(R.id.layout_tabs) SlidingTabLayout mTabLayout;
  @BindView(R.id.viewpager) ViewPager mViewPager;
  @BindView(R.id.loading_layout) LoadingLayout mLoadingLayout;
  @BindView(R.id.tv_member_amount) TextView mTvMemberAmount;
  @BindView(R.id.avatar_invite_man) ImageView mImgAvatarInviteMan;
  @BindView(R.id.tv_invite_man_name) TextView mTvNameInviteMan;
  @BindView(R.id.tv_invite_man_phone) TextView mTvPhoneInviteMan;
  @BindView(R.id.layout_invite_man) RelativeLayout mLayoutInviteMan;

  private ArrayList<Fragment> mFragments = new ArrayList<>();
  /**
   * Tab titles by position; setupViewPager pairs each title with the fragment added to mFragments
   * at the same index.
   */
  private String[] mTitles = {"京卡会员", "体验卡会员", "普通用户"};
  private com.jess.arms.di.component.AppComponent mAppComponent;
  private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
  /**
   * Set from the inviter in showTeamInfo and read when the QR-code button is clicked; they stay
   * null until a load returns an inviter.
   */
  private String mWxImg;
  private String mWxAccount;

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerMyTeamComponent
        .builder()
        .appComponent(appComponent)
        .myTeamModule(new MyTeamModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_team;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The image loader is obtained before the load starts because showTeamInfo needs it for the
    // avatar.
    mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this);
    mImageLoader = mAppComponent.imageLoader();
    presenter.loadTeamInfo();
  }

  private void setupViewPager() {
    TeamFragment f1 = TeamFragment.newInstance(1);
    TeamFragment f2 = TeamFragment.newInstance(2);
    TeamFragment f3 = TeamFragment.newInstance(3);

    // Pages are added in reverse. Position 0, under the first title, holds the fragment made with
    // 3; position 1 holds the one made with 2; position 2 holds the one made with 1.
    mFragments.add(f3);
    mFragments.add(f2);
    mFragments.add(f1);

    // The limit equals the page count of 3, so every page stays alive instead of being recreated
    // after the user swipes away.
    mViewPager.setOffscreenPageLimit(mFragments.size());
    FragmentTabAdapter mAdapter = new FragmentTabAdapter(
        getSupportFragmentManager(),
        mFragments,
        Arrays.asList(mTitles)
    );
    mViewPager.setAdapter(mAdapter);
    mTabLayout.setViewPager(mViewPager, mTitles);

    //修改字体大小
    float textSize = ScreenUtils.getScreenWidth(this) * 30 / 750;
    // The size scales the value 30 against a 750-wide reference, so a 1080-pixel-wide screen gives
    // about 43, applied as raw pixels to each title.
    for (int i = 0; i < mTitles.length; i++) {
      mTabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    mViewPager.setCurrentItem(0);
  }

  @OnClick(R.id.tv_my_wechat_qr_code)
  void clicked(View view) {
    switch (view.getId()) {
      case R.id.tv_my_wechat_qr_code:
        // Passes whatever inviter image and account the last load stored, which may be null.
        WeChatCodeActivity.start(getActivity(), mWxImg, mWxAccount);
      default:
        break;
    }
  }

  @Override
  public void showTeamInfo(UserTeamInfoBean teamInfo) {
    // The pager is built only when data arrives, not in initData, so tabs appear only after a
    // successful load.
    setupViewPager();
    TextViewUtils.setIntText(mTvMemberAmount, teamInfo.getTotalNum());

    UserTeamInfoBean.InvitationUserBean invitationUser = teamInfo.getInvitationUser();
    // If there is no inviter, the avatar, name and label views are left as they were.
    if (invitationUser != null) {
      String headImg = invitationUser.getHeadImg();
      // With an empty image URL, no load is started and the avatar view keeps its current image.
      if (!TextUtils.isEmpty(headImg)) {
        mImageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(headImg)
            .placeholder(R.drawable.youhui_icon_avatar)
            .errorPic(R.drawable.youhui_icon_avatar)
            .fallback(R.drawable.youhui_icon_avatar)
            .imageView(mImgAvatarInviteMan)
            .isCircle(true)
            .build());
      }
      mWxImg = invitationUser.getWxImg();
      mWxAccount = invitationUser.getWxAccount();
      // The WeChat account is preferred: an account of wx123 shows as 微信号：wx123. If the account is
      // empty, the nickname is shown instead.
      TextViewUtils.setTextOrEmpty(mTvNameInviteMan, !TextUtils.isEmpty(mWxAccount) ? ("微信号：" + mWxAccount) : invitationUser.getNickName());
      TextViewUtils.setTextOrEmpty(mTvPhoneInviteMan, "我的培训老师");
    }
  }

  @Override
  public void showLoading() {
    mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
  }

  @Override
  public void showError(String msg) {
    mLoadingLayout.setErrorText(msg);
    mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
    // Retrying from the error screen simply calls loadTeamInfo again, which rechecks connectivity
    // first.
    mLoadingLayout.setOnReloadListener(this::reloadAfterError);
  }

  private void reloadAfterError(View view) {
    presenter.loadTeamInfo();
  }

  @Override
  public void showNoNetwork() {
    mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
    mLoadingLayout.setOnReloadListener(this::reloadAfterNoNetwork);
  }

  private void reloadAfterNoNetwork(View view) {
    presenter.loadTeamInfo();
  }

  @Override
  public void showEmpty(String msg) {
    mLoadingLayout.setEmptyText(msg);
    mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
  }

  @Override
  public void hideLoading() {
    mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws NullPointerException here, before any toast is shown.
    Preconditions.checkNotNull(message);
    ToastUtils.showToast(message);
  }

}
