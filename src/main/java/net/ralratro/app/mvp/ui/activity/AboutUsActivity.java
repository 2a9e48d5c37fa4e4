/*
 * Shows the about screen, whose only changing content is the app version: getLayoutId supplies the
 * layout, the generated binding fills mTvVersion, and initData writes the version text into it.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.utils.utils.AppUtils;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String version = AppUtils.getVersionName(this);
        // The version name is wrapped in a fixed Chinese label, so a version name of 1.2.0 is
        // shown as Android V1.2.0 inside that label.
        mTvVersion.setText("版本信息：Android V" + version + "版本");
    }
}
