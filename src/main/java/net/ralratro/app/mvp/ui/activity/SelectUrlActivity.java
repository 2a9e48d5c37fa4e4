/*
 * Lets the user view and edit three base URLs, for goods, business and H5 pages, kept in device
 * storage under the keys goodsUrl, userUrl and h5Url. initData fills the three fields from
 * storage. Two buttons fill all three fields with preset addresses and switch ApiUrls test mode on
 * or off respectively. Confirm checks the fields, pushes the trimmed values into the ApiUrls
 * singleton, persists them, and opens login or main depending on the stored login state.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.utils.ToastUtils;

public class SelectUrlActivity extends BaseActivity {


    @BindView(R.id.tv_custom)
    TextView mTvTitle;
    @BindView(R.id.tv_goods_url)
    EditText mTvGoodsUrl;
    @BindView(R.id.tv_user_url)
    EditText mTvUserUrl;
    @BindView(R.id.tv_h5_url)
    EditText mTvH5Url;
    private boolean testUrlEnabled;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_url;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If nothing is stored under a key, the value is null and setText shows an empty field.
        String goodsUrl = (String) DataHelper.getDeviceData(this, "goodsUrl");
        String userUrl = (String) DataHelper.getDeviceData(this, "userUrl");
        String h5Url = (String) DataHelper.getDeviceData(this, "h5Url");
        mTvGoodsUrl.setText(goodsUrl);
        mTvUserUrl.setText(userUrl);
        mTvH5Url.setText(h5Url);
    }


    @OnClick({R.id.tv_test, R.id.tv_sure, R.id.tv_url})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_test://测试地址
                mTvGoodsUrl.setText("http://goods.api.store.example/");
                mTvUserUrl.setText("http://business.api.store.example/");
                mTvH5Url.setText("http://market.h5.store.example/mobile/");
                // The test-mode flag changes at once, before confirm, and stays changed even if
                // the user leaves without saving. The preset addresses are only saved when confirm
                // is pressed.
                ApiUrls.getInstance().setTestMode(true);
                break;
            case R.id.tv_sure:
                String goodsUrl = mTvGoodsUrl.getText().toString().trim();
                String userUrl = mTvUserUrl.getText().toString().trim();
                String h5Url = mTvH5Url.getText().toString().trim();
                // All three fields must be non-empty after trimming. One blank field stops the
                // whole save, and neither ApiUrls nor storage is changed.
                if (TextUtils.isEmpty(goodsUrl) || TextUtils.isEmpty(userUrl) || TextUtils.isEmpty(h5Url)) {
                    ToastUtils.showToast("请填写url");
                    return;
                }
                // The values go into the in-memory ApiUrls for this run and into device storage,
                // so that initData shows them next time.
                ApiUrls apiUrls = ApiUrls.getInstance();
                apiUrls.setGoodsBaseUrl(goodsUrl);
                apiUrls.setBusinessBaseUrl(userUrl);
                apiUrls.setH5MobileBaseUrl(h5Url);
                DataHelper.saveDeviceData(this, "goodsUrl", goodsUrl);
                DataHelper.saveDeviceData(this, "userUrl", userUrl);
                DataHelper.saveDeviceData(this, "h5Url", h5Url);

                // With no stored login or a blank openId the flow goes to login, otherwise to
                // main. The login call passes this activity as context, while the main call uses
                // the overload without one.
                LoginBean loginBean = LoginBean.getLoginBean(this);
                if (loginBean == null || TextUtils.isEmpty(loginBean.getOpenId())) {
                    com.jess.arms.utils.ArmsUtils.startActivity(this, LoginActivity.class);
                } else {
                    com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                }
                finish();
                break;
            case R.id.tv_url:
                mTvGoodsUrl.setText("http://goods.api.store.example/");
                mTvUserUrl.setText("http://business.api.store.example/");
                mTvH5Url.setText("http://market.h5.store.example/mobile/");
                // Turns test mode off. As with the test button, the fields are only persisted
                // through confirm.
                ApiUrls.getInstance().setTestMode(false);
                break;
            default:
                break;
        }
    }
}
