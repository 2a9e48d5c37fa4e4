/*
 * Screen that shows a SalesFragment for a monthly sales figure passed in the launch Intent.
 * setupActivityComponent builds DaggerSalesActivityComponent with this activity as the View2,
 * which injects the presenter. initData then reads the figure and places the fragment. The View2
 * callbacks map onto the loading dialog and toasts. Error and empty both close loading and toast
 * the message, no-network toasts a string resource, and content only closes loading.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.ui.fragment.sales.SalesFragment;
import net.ralratro.app.utils.ToastUtils;

/**
 * 业绩界面
 */

public class SalesActivity extends BaseActivity<SalesPresenter>
        implements SalesContract.View2 {

    /**
     * 业绩key
     */
    public static final String TOTAL_MONTH_SALE_KEY = "totalMonthSale";

    /**
     * 跳转方法
     */
    public static void start(Context context, double totalMonthSale) {
        // totalMonthSale is passed as a double extra under TOTAL_MONTH_SALE_KEY, and initData
        // reads it back with the same key.
        Intent intent = new Intent(context, SalesActivity.class);
        intent.putExtra(SalesActivity.TOTAL_MONTH_SALE_KEY, totalMonthSale);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_new;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // SalesModule receives this activity, so the view the presenter drives is this same
        // object.
        DaggerSalesActivityComponent
                .builder()
                .appComponent(appComponent)
                .salesModule(new SalesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, the default is 0. For example, an Intent built without start()
        // shows a total of 0.
        double totalMonthSale = getIntent().getDoubleExtra(TOTAL_MONTH_SALE_KEY, 0);
        // replace, not add, so running initData again still leaves a single SalesFragment in
        // container_layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout,
                SalesFragment.newInstance(totalMonthSale)).commit(); // 执行事务
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading(new String[0]);
    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showError(String message) {
        // Closes loading first, then toasts. After a failed request the presenter calls this with
        // an empty string, which is passed on to showMessage as is.
        hideLoading();
        showMessage(message);
    }

    @Override
    public void showEmpty(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void showNoNetwork() {
        // Unlike showError and showEmpty, this does not close loading. The presenter calls it
        // before any loading has been shown.
        showMessage(getString(R.string.no_network_msg));
    }

    @Override
    public void showContent() {
        hideLoading();
    }

}
