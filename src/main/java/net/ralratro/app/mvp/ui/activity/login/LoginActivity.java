/*
 * Login screen using a phone number and an SMS code. initData restores the last phone number that
 * logged in and reads the "from" extra to decide whether a successful login opens MainActivity or
 * posts SelectOption(1) and just closes. It also attaches text watchers that keep the get-code and
 * login buttons enabled only for acceptable input. Clicks are forwarded to the injected
 * LoginPresenter, which calls back into showLoadingMessage, hideLoading, showMessage and
 * onLoginSuccess. A 60-second countdown locks the get-code button after each request, and
 * onDestroy disposes it.
 */
package net.ralratro.app.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.utils.EncodingUtils;
import net.ralratro.app.utils.MapJsonUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.tv_get_yzm)
    TextView mTvGetCode;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.img_back)
    ImageView mImgBack;

    /**
     * Carries a boolean extra. If the extra is absent, initData treats it as true.
     */
    private static final String FROM_KEY = "from";
    private String phone, code;
    private Disposable timerDisposable;
    /**
     * True means this screen is the entry point: other activities are killed, and success or close
     * opens MainActivity. False means it was opened over existing screens and simply finishes back
     * to them.
     */
    private boolean openMainOnLogin = true;

    public static void start(Context context, boolean fromStart) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROM_KEY, fromStart);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_new_2;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the number that onLoginSuccess saved under "loginPhone", so a returning user sees
        // their last number already filled in.
        phone = (String) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "loginPhone");
        mEditPhone.setText(phone);
        // Runs before the watchers are attached, so the restored text does not trigger them; this
        // call sets the initial state of both buttons instead.
        updateGetCodeButton(); //刷新“获取验证码”按钮状态
        openMainOnLogin = getIntent().getBooleanExtra(FROM_KEY, true);
        if (openMainOnLogin){
            // Closes the other activities tracked by AppManager and keeps LoginActivity, which is
            // why the close button must reopen MainActivity in this mode.
            com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{LoginActivity.class});
            mImgBack.setImageResource(R.drawable.store_page_close);
        }else {
            mImgBack.setImageResource(R.drawable.icon_back);
        }

        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone edit re-evaluates both buttons, because updateGetCodeButton ends by
                // calling updateLoginButton.
                updateGetCodeButton();
            }
        });

        mEditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A code edit affects only the login button, since the get-code state depends on
                // the phone alone.
                updateLoginButton();
            }
        });
    }

    @Override
    public void showLoadingMessage(String message) {
        super.showLoading(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        //登录成功统计
        MobclickAgent.onEvent(getActivity(),"UMeng_Login_Success_Event");
        // phone holds the trimmed number from the login click, unless the text has been edited
        // since then, which reassigns phone without trimming.
        com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), "loginPhone", phone);
        if (openMainOnLogin){
            com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
        }else {
            // When the screen was opened over existing ones, the event lets them react to the
            // login before this activity finishes.
            com.jess.arms.integration.EventBusManager.getInstance().post(new SelectOption(1));
        }
        finish();
    }

    @OnClick({R.id.tv_get_yzm, R.id.login, R.id.tv_agreement, R.id.tv_agreement_privacy, R.id.layout_close})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_yzm:
                // Clearing the code fires the code watcher, which disables login until the new
                // code is typed.
                mEditCode.setText("");
                // phone is the untrimmed text read by the last button update, and type 1 is passed
                // unchanged to the model's getVerifyCode.
                presenter.requestLoginCode(phone, 1);
                // The countdown starts whether or not the request is sent. The presenter may
                // return early when the device is offline, and the button is still locked for 60
                // seconds.
                startCountdown();
                break;

            case R.id.layout_close:
                // Mirrors the success path: in entry-point mode killAll left nothing behind this
                // screen, so MainActivity is opened before finishing.
                if (openMainOnLogin){
                    com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                }
                finish();
                break;

            case R.id.tv_agreement:
                BaseWebActivity.startWebActivity(getActivity(), ApiUrls.agreementUrl(), "用户协议");
                break;

            case R.id.tv_agreement_privacy:
                BaseWebActivity.startWebActivity(getActivity(), ApiUrls.privacyUrl(),"隐私协议");
                break;

            case R.id.login:
                MobclickAgent.onEvent(getActivity(),"UMeng_Login_Event");
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mLogin.getWindowToken(), 0);
                // Trimmed values go into the JSON body sent by login; phone keeps the trimmed
                // value so onLoginSuccess can save it.
                phone = mEditPhone.getText().toString().trim();
                code = mEditCode.getText().toString().trim();
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                presenter.login(MapJsonUtils.mapToJsonBody(map));
                break;

        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Enables get-code only for an 11-character entry that EncodingUtils.isPhoneNumber accepts. A
     * 10-character entry fails the length test, so isPhoneNumber never runs for it.
     */
    private void updateGetCodeButton() {
        phone = mEditPhone.getText().toString();
        code = mEditCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && EncodingUtils.isPhoneNumber(phone)) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_F20501));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_999));
        }

        updateLoginButton();
    }

    /**
     * Requires an 11-character phone and any non-empty code. Unlike the get-code check,
     * isPhoneNumber is not consulted here.
     */
    private void updateLoginButton() {
        phone = mEditPhone.getText().toString();
        code = mEditCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11
                && !TextUtils.isEmpty(code)) {
            mLogin.setEnabled(true);
        } else {
            mLogin.setEnabled(false);
        }
    }


    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Disposes a running countdown first, so two timers never write the label at the same
        // time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        int COUNTDOWN_TIME = 60;
        //倒计时-每秒发射一次
        timerDisposable = Flowable.intervalRange(0, COUNTDOWN_TIME + 1, 0, 1,
                TimeUnit.SECONDS)
                //将事件消费转到主线程.
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long countdown) throws Exception {
                        // unbind() nulls the view fields, and ticks delivered afterwards must not
                        // touch the view.
                        if (mTvGetCode != null) {
                            mTvGetCode.setEnabled(false);
                            mTvGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_999));
                            mTvGetCode.setText(COUNTDOWN_TIME - countdown + "秒后重发");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mTvGetCode != null) {
                            // Restores the enabled state and colour for the current phone text
                            // before replacing the countdown label.
                            updateGetCodeButton();
                            mTvGetCode.setText("重新发送");
                        }
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer no longer reaches this activity after it is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
