/*
 * Screen that shows and edits the signed-in user's profile: phone, nickname, sex and avatar. On
 * start it fetches the profile through the presenter and fills the views. Taps on the avatar, name
 * or gender rows start a picture pick or an edit screen. SelectOption events of kind 3 or 4 send
 * an update in which the unchanged field comes from local state. Logout asks for confirmation; on
 * success it clears the stored login and web storage, then opens login from the top activity and
 * finishes that activity.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.UserPersonalInfoBean;
import net.ralratro.app.mvp.ui.activity.ModifyNicknameActivity;
import net.ralratro.app.mvp.ui.activity.ModifySexActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.PhoneUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements
        UserCenterContract.UserCenterContractView {

    @BindView(R.id.img_avatar_user)
    ImageView imgAvatarUser;
    @BindView(R.id.tv_phone_user)
    TextView tvPhoneUser;
    @BindView(R.id.tv_nickname_user)
    TextView tvNicknameUser;
    @BindView(R.id.tv_sex_user)
    TextView tvSexUser;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Obtained in initData from the app component and used only by loadAvatar, so an avatar load
     * before initData would find it null.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Last nickname and sex seen from the server. They fill in whichever field an update event
     * does not change, so an update sent before the first load would carry null and 0.
     */
    private String nickname;
    private int sex;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the activity's component with a module bound to this view and injects this
        // activity's fields, including the presenter used everywhere below.
        UserCenterComponentImpl.builder()
                .appComponent(appComponent)
                .module(new UserCenterModule(this))
                .build().inject(this);
    }

    @Override
    public void onUploadAvatarSuccess(BaseResponse response) {
        // The response data is cast to String and used as the avatar URL, so a non-String payload
        // throws ClassCastException. A kind-1 event is then posted to other subscribers.
        loadAvatar((String) response.getData());
        com.jess.arms.integration.EventBusManager.getInstance().post(new SelectOption(1));
    }

    @Override
    public void showUserInfo(UserPersonalInfoBean data, int goMain) {
        // A null profile leaves every view and the cached nickname and sex untouched.
        if (data == null) {
            return;
        }
        TextViewUtils.setTextOrEmpty(tvPhoneUser, PhoneUtils.formatPhone(data.getPhone()));
        nickname = data.getNickName();
        TextViewUtils.setTextOrEmpty(tvNicknameUser, data.getNickName());
        sex = data.getSex();
        // Only 0 shows 女; every other value, including unexpected codes, shows 男.
        TextViewUtils.setTextOrEmpty(tvSexUser, sex == 0 ? "女" : "男");
        loadAvatar(data.getHeadImg());

        // A goMain of 1 also posts the same kind-1 event as a successful avatar upload; any other
        // value posts nothing.
        if (goMain == 1) {
            com.jess.arms.integration.EventBusManager.getInstance().post(new SelectOption(1));
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is set before the fetch, so the avatar load in showUserInfo finds it ready.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        presenter.getUserInfo();
    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }


    @OnClick({R.id.layout_avatar, R.id.layout_name, R.id.layout_gender, R.id.tv_logout})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.layout_avatar:
                // Request code 21 must match the check in onActivityResult, where the chosen image
                // path is read and uploaded.
                com.wildma.pictureselector.PictureSelector.create(getActivity(), 21).selectPicture(true, 200, 200, 1, 1);
                break;
            case R.id.layout_name:
                com.jess.arms.utils.ArmsUtils.startActivity(ModifyNicknameActivity.class);
                break;
            case R.id.layout_gender:
                // Passes the cached sex code, which is still 0 until the profile has loaded.
                ModifySexActivity.start(getActivity(), sex);
                break;
            case R.id.tv_logout:

                // The listener's input argument is ignored. presenter.logout() runs only when the
                // dialog invokes onInput, and local cleanup waits for onLogoutSuccess.
                DialogManager.getInstance().showTitleMessageSureCancelDialog(this, "提示", "确定要退出登录吗？", "取消", "确定", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String input) {
                        presenter.logout();
                    }
                });
                break;

        }
    }


    @Override
    public void onLogoutSuccess() {

        // The device data keyed by the stored fcode is saved as null before the login is dropped,
        // because fcode can only be read while the login bean still exists.
        LoginBean loginBean = LoginBean.getLoginBean(getActivity());
        if (loginBean != null) {
            String fcode = loginBean.getFcode();
            com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), fcode, null);
        }
        LoginBean.setLoginBean(getActivity(), null);
        // Clears all WebView storage for the app, so web pages lose any data they kept there.
        WebStorage.getInstance().deleteAllData();
        // Uses whichever activity is on top rather than this one. If there is none, login is not
        // opened and nothing is finished.
        Activity activity = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            LoginActivity.start(activity, true);
            activity.finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 21 with a non-null Intent triggers an upload, whatever the resultCode. The
        // path comes from the image_Path extra and may be null.
        if (requestCode == 21 && data != null) {
            String imagePath = data.getStringExtra("image_Path");
            presenter.uploadAvatar(imagePath);

        }
    }

    private void loadAvatar(String avatar) {

        // One drawable serves as placeholder, error and fallback image, so a loading, failed or
        // null URL all show the same default avatar, cropped to a circle.
        imageLoader.loadImage(this,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(avatar)
                        .imageView(imgAvatarUser)
                        .placeholder(R.drawable.youhui_icon_avatar)
                        .errorPic(R.drawable.youhui_icon_avatar)
                        .fallback(R.drawable.youhui_icon_avatar)
                        .isCircle(true)
                        .build());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(SelectOption option) {

        // Kind 3 sends the event's label in the nickname position with the cached sex. Kind 4
        // sends the event's count as the sex code with the cached nickname. Any other kind is only
        // logged.
        switch (option.getKind()) {
            case 3:
                String value = option.getLabel();
                presenter.updateUserInfo(value, sex);
                break;
            case 4:
                int code = option.getCount();
                presenter.updateUserInfo(nickname, code);
                break;
            default:
                Logger.debug("The message.what not match");
        }
    }

}
