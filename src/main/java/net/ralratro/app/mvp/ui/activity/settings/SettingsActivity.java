/*
 * Runs the settings screen. On start it shows the rows that depend on login, asks the presenter
 * for an upgrade check and shows the cache size. After that it routes each row click to another
 * screen, a presenter call or a local action. The presenter reports back through the view
 * callbacks, which update the version label, keep the distributor data used by the certificate
 * row, and finish logout by clearing stored login data and opening the login screen.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import dagger.internal.Preconditions;

import java.io.File;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.ui.activity.AboutUsActivity;
import net.ralratro.app.mvp.ui.activity.address.AddressListActivity;
import net.ralratro.app.mvp.ui.activity.certificate.CertificateActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.MarketUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.FileUtils;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsContract.SettingsContractView {
    @BindView(R.id.tv_certificate_info)
    TextView mTvCertificateInfo;
    @BindView(R.id.tv_logout)
    TextView mTvLogoutView;
    @BindView(R.id.tv_latest_version)
    TextView mTvLatestVersion;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;

    /**
     * Set by showExchangeInfo once loadDistributorInfo answers. It stays null before that, for
     * users with character type 1, and after a failed response, and the certificate row then opens
     * with default arguments.
     */
    private ExchangeInfoBean.DistributorDtoBean distributorDto;

    /**
     * The phone is kept as the mPhone extra and is only read back when the certificate row is
     * clicked.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("mPhone", phone);
        context.startActivity(intent);
    }

    /**
     * Logged in means a stored LoginBean with a non-empty openId. In that case the logout row is
     * shown, and the certificate row and the distributor request appear only when the character
     * type is not 1. When logged out, the logout row is hidden and the certificate row keeps
     * whatever visibility the layout gave it.
     */
    private void updateLoginViews() {
        LoginBean loginBean = LoginBean.getLoginBean(this.getActivity());
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getOpenId())) {
            if (loginBean.getCharacterType() == 1) {
                mTvCertificateInfo.setVisibility(View.GONE);
            } else {
                mTvCertificateInfo.setVisibility(View.VISIBLE);
                presenter.loadDistributorInfo();
            }
            mTvLogoutView.setVisibility(View.VISIBLE);
        } else {
            mTvLogoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the Beta upgrade info with the installed version name. No info shows the current
     * version with no dot. A different, non-empty version shows that version with a red dot. An
     * equal or empty version leaves the label unchanged.
     */
    private void showLatestVersion() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();

        String currentVersion = net.ralratro.app.utils.utils.AppUtils.getVersionName(SettingsActivity.this);
        if (upgradeInfo == null) {
            mTvLatestVersion.setText("V" + currentVersion);
            mTvLatestVersion.setCompoundDrawables(null, null, null, null);
        } else if (!TextUtils.isEmpty(upgradeInfo.versionName) && !TextUtils.equals(upgradeInfo.versionName, currentVersion)) {

            mTvLatestVersion.setText("V" + upgradeInfo.versionName);
            Drawable drawable = ContextCompat.getDrawable(this.getActivity(), R.drawable.shape_red_circle);
            // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the
            // intrinsic size is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvLatestVersion.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void showCacheSize() {
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity());
        File cacheFile = new File(appComponent.cacheFile(), "dongdong");
        File dir = com.jess.arms.utils.DataHelper.makeDirs(cacheFile);
        // Integer division gives whole megabytes. For example, 5,500,000 bytes becomes 5371 KB and
        // then 5, shown as 5M, while anything under 2 MB gives 0 or 1 and leaves the label empty.
        long size = FileUtils.getFolderSize(dir) / 1024 / 1024;
        mTvCacheSize.setText(size > 1 ? size + "M" : "");
    }

    /**
     * Deletes the same folder that showCacheSize measures and returns whether the deletion
     * succeeded. The caller clears the label only when this returns true.
     */
    private boolean clearCache() {
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity());
        File cacheFile = new File(appComponent.cacheFile(), "dongdong");
        File dir = com.jess.arms.utils.DataHelper.makeDirs(cacheFile);
        return FileUtils.deleteFolder(dir);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a fresh component on each call, with this activity as the view, and injects the
        // presenter into the activity.
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showExchangeInfo(ExchangeInfoBean.DistributorDtoBean distributorDto) {
        this.distributorDto = distributorDto;
    }

    @Override
    public void showUpgrade(UpgradeBean.DataBean dataBean, boolean newVersion) {
        String currentVersion = net.ralratro.app.utils.utils.AppUtils.getVersionName(SettingsActivity.this);
        // dataBean is only read when newVersion is true, and the presenter passes null otherwise.
        // A new version whose code is empty or equals the installed version name leaves the label
        // untouched.
        if (newVersion) {
            String versionCode = dataBean.getVersionCode();
            if (!TextUtils.isEmpty(versionCode) && !TextUtils.equals(versionCode, currentVersion)) {

                mTvLatestVersion.setText("新版本V" + versionCode);
                Drawable drawable = ContextCompat.getDrawable(this.getActivity(), R.drawable.shape_red_circle);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvLatestVersion.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            mTvLatestVersion.setText("当前版本V" + currentVersion);
            mTvLatestVersion.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateLoginViews();
        // Passing false means neither the dialog nor the up-to-date toast appears when the screen
        // opens.
        presenter.checkUpgrade(false);
        showCacheSize();
    }

    // Called once logout succeeded: drops the stored login data and returns to the login screen.
    @Override
    public void onLogoutSuccess() {
        LoginBean loginBean = LoginBean.getLoginBean(getActivity());
        if (loginBean != null) {
            // fcode must be read before setLoginBean clears the stored login, because it is passed
            // to saveDeviceData together with a null value.
            String fcode = loginBean.getFcode();
            com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), fcode, null);
        }
        LoginBean.setLoginBean(getActivity(), null);
        // Also deletes all web storage kept for WebView. The current foreground activity from
        // AppManager then starts the login screen and finishes; if there is no such activity, the
        // screen does not change.
        WebStorage.getInstance().deleteAllData();
        Activity activity = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            LoginActivity.start(activity, true);
            activity.finish();
        }
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @OnClick({R.id.tv_certificate_info, R.id.layout_check_update, R.id.tv_feedback, R.id.layout_clear_cache, R.id.tv_comment, R.id.tv_logout, R.id.tv_about_us, R.id.tv_personal_info, R.id.tv_ship_address})
    void clicked(View v) {
        // Cases that handle the click themselves return early. The about and personal info rows
        // only pick a target class and fall through to the common start below.
        Class activity = null;
        switch (v.getId()) {
            case R.id.tv_certificate_info: {
                String phone = getIntent().getStringExtra("mPhone");
                // With distributor data, the certificate screen gets its review and contract
                // states. Without it, the screen gets review state -1, null data and contract
                // state 0.
                if (distributorDto != null) {
                    int contractState = distributorDto.getContractState();
                    int reviewState = distributorDto.getReviewState();
                    CertificateActivity.start(getActivity(), reviewState, distributorDto, phone, contractState);
                } else {
                    CertificateActivity.start(getActivity(), -1, null, phone, 0);
                }
                return;
            }
            case R.id.layout_check_update:

                presenter.checkUpgrade(true);

                return;
            case R.id.layout_clear_cache:

                boolean success = clearCache();
                if (success) {
                    showMessage("缓存已清除");
                    mTvCacheSize.setText("");
                }
                return;
            case R.id.tv_comment:

                MarketUtils.openAppInMarket(this.getActivity());
                return;
            case R.id.tv_feedback:

                showMessage("开发中");

                return;
            case R.id.tv_logout:

                // Logout only reaches the presenter once the dialog's listener fires, and the text
                // it passes is ignored.
                DialogManager.getInstance().showTitleMessageSureCancelDialog(this, "提示", "确定要退出登录吗？", "取消", "确定", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String edt) {
                        presenter.logout();
                    }
                });

                return;

            case R.id.tv_about_us:
                activity = AboutUsActivity.class;
                break;

            case R.id.tv_personal_info:
                // Personal info and shipping address do nothing when the user is not logged in.
                boolean loginState = LoginBean.getLoginState(getActivity());
                if (loginState) {
                    activity = UserCenterActivity.class;
                }
                break;
            case R.id.tv_ship_address:
                boolean isLogin = LoginBean.getLoginState(getActivity());
                if (isLogin) {
                    AddressListActivity.start(getActivity(), false);
                }
                return;
        }
        if (activity != null) {
            com.jess.arms.utils.ArmsUtils.startActivity(activity);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
