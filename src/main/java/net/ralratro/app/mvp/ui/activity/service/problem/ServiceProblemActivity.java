/*
 * Shows an after-sale problem screen with two text values, a name and a reason, passed in through
 * the launching Intent. start packs them under fixed extra keys, and initData reads them back
 * under the same keys into the two bound TextViews.
 */
package net.ralratro.app.mvp.ui.activity.service.problem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;

/**
 * 售后问题
 */
public class ServiceProblemActivity extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_REASON = "reason";

    public static void start(Context context, String name, String reason) {
        Intent intent = new Intent(context, ServiceProblemActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_REASON, reason);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_reason)
    TextView mTvReason;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_problem;
    }

    /**
     * Left empty because this screen takes no injected presenter or other dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null, and TextView.setText shows null as empty text, so the
        // screen still opens.
        Intent intent = getIntent();
        String name = intent.getStringExtra(EXTRA_NAME);
        String reason = intent.getStringExtra(EXTRA_REASON);
        mTvName.setText(name);
        mTvReason.setText(reason);
    }
}
