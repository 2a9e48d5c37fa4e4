/*
 * Hosts a single AfterSaleFragment: the activity supplies the container layout, and initData puts
 * a new fragment instance into it.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.ui.fragment.aftersale.AfterSaleFragment;

public class AfterSaleActivity extends BaseActivity {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_after_sale;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        AfterSaleFragment fragment = new AfterSaleFragment();
        // replace removes whatever fragment already sits in container_layout, so running this
        // again leaves one AfterSaleFragment there rather than stacking a second one on top.
        fm.beginTransaction().replace(R.id.container_layout, fragment).commit();
    }
}
