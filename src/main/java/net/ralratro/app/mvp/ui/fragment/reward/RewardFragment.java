/*
 * Shows the rebate summary. When the fragment lazy-loads, the presenter fetches overall totals.
 * Once showRebateInfo renders them, it starts four date-range requests, and their results come
 * back through the today, yesterday, month and last-month callbacks. Each range is passed as a
 * start date plus an end date that is the first day after the range, both in yyyy-MM-dd form. Both
 * the error and no-network reload actions repeat the totals request, which restarts the whole
 * chain. Tapping the today or yesterday title opens RewardDetailActivity for that same range.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.mvp.ui.activity.rewarddetail.RewardDetailActivity;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.TimeUtils;
import net.ralratro.app.widget.LoadingLayout;

/**
 * Rebate summary screen. It shows overall totals, plus order counts and rebate amounts for today,
 * yesterday, this month and last month. LoadingLayout statuses used here are 0 content, 1 empty, 2
 * error, 3 no network (with retry) and 4 loading.
 */
public class RewardFragment extends BaseFragment<RewardFragmentPresenter> implements RewardFragmentContract.RewardView {
    private static final String TAG="RewardFragment";

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_total_amount_enter_account)
    TextView mTvTotalAmountEnterAccount;
    @BindView(R.id.tv_total_amount_unenter_account)
    TextView mTvTotalAmountUnenterAccount;
    @BindView(R.id.tv_order_num_today)
    TextView mTvOrderNumToday;
    @BindView(R.id.tv_rebate_num_today)
    TextView mTvRebateNumToday;
    @BindView(R.id.tv_order_num_yestoday)
    TextView mTvOrderNumYestoday;
    @BindView(R.id.tv_rebate_num_yestoday)
    TextView mTvRebateNumYestoday;
    @BindView(R.id.tv_order_num_month)
    TextView mTvOrderNumMonth;
    @BindView(R.id.tv_rebate_num_month)
    TextView mTvRebateNumMonth;
    @BindView(R.id.tv_order_num_last_month)
    TextView mTvOrderNumLastMonth;
    @BindView(R.id.tv_rebate_num_last_month)
    TextView mTvRebateNumLastMonth;

    /**
     * No arguments are put in a bundle, because all data is fetched after lazyLoad.
     */
    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view; the
        // container is passed only so the root's layout params are resolved.
        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injection happens here with this fragment as the view, so injected members such as
        // presenter are only usable after this runs.
        RewardFragmentComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(new RewardFragmentModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showError(String message) {
        // The message is set before the status switch so the error page shows it, and the reload
        // listener is set each time so that a tap retries the totals request.
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onErrorClick(v);
            }
        });
    }

    private void onErrorClick(View v) {
        // Retrying only the totals request is enough, because a successful result reaches
        // showRebateInfo, which sends the four period requests again.
        presenter.loadRebateInfo();
    }

    @Override
    public void showTodayRebateInfo(DateRebateInfoBean bean) {
        // The order count goes through setIntText, while the rebate amount comes in hundredths and
        // is shown after dividing by 100.
        TextViewUtils.setIntText(mTvOrderNumToday,bean.getOrderCount());
        // A null rebate shows the formatted value of zero instead of leaving the field blank.
        if (bean.getRebateNum()==null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumToday,MoneyUtils.format2(0d));
        }else {
            // intValue() narrows the rebate to an int, and the cast to double comes before the
            // /100, so the division keeps its fraction: 12345 becomes 123.45, not 123.
            TextViewUtils.setTextOrEmpty(mTvRebateNumToday,  MoneyUtils.format2((double) bean.getRebateNum().intValue()/100));
        }
    }

    @Override
    public void showEmpty(String message) {
        mLoadingLayout.setEmptyText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }



    @Override
    public void killMyself() {
        // do nothing
    }

    @Override
    public void showRebateInfo(RebateInfoBean bean) {
        // Totals arrive in hundredths. The double cast before /100 keeps the fraction, so a total
        // of 250 is passed on as 2.5 instead of 2.
        TextViewUtils.setTextOrEmpty(mTvTotalAmount,  MoneyUtils.format2((double)bean.getTotal()/100));
        TextViewUtils.setTextOrEmpty(mTvTotalAmountEnterAccount,  MoneyUtils.format2((double)bean.getAccountEntryTotalNum()/100));
        TextViewUtils.setTextOrEmpty(mTvTotalAmountUnenterAccount,MoneyUtils.format2((double)bean.getUnAccountEntryTotalNum()/100));
        // todayEnd is the millis parsed from today's date string plus 24 h (86,400,000 ms),
        // formatted back to a date, which gives the following day.
        String today = TimeUtils.getToday("yyyy-MM-dd");
        String todayEnd = TimeUtils.formatMillis(TimeUtils.parseMillis(today, "yyyy-MM-dd") + 24*3600*1000, "yyyy-MM-dd");
        // The four period requests are sent only from here, so they start only after the totals
        // have been shown.
        presenter.loadTodayRebate(today, todayEnd);
        String yestoday = TimeUtils.getYesterday("yyyy-MM-dd");
        // Yesterday's range ends at today's date, following the rule that the end date is the
        // first day not included.
        presenter.loadYesterdayRebate(yestoday, today);

        String monthStartDate = TimeUtils.getMonthStart("yyyy-MM-dd");
        String monthEnd=TimeUtils.getMonthEnd("yyyy-MM-dd");
        // The month range ends one day after the month's last day, computed the same way as
        // todayEnd.
        String monthEndDate=TimeUtils.formatMillis(TimeUtils.parseMillis(monthEnd, "yyyy-MM-dd") + 24*3600*1000, "yyyy-MM-dd");
        presenter.loadMonthRebate(monthStartDate, monthEndDate);

        String lastMonthStartDate = TimeUtils.getLastMonthStart("yyyy-MM-dd");
        // Last month ends at this month's first day, so no day falls into both the month range and
        // the last-month range.
        String lastMonthEndDate=TimeUtils.getMonthStart("yyyy-MM-dd");
        presenter.loadLastMonthRebate(lastMonthStartDate, lastMonthEndDate);

    }

    @Override
    public void showYesterdayRebateInfo(DateRebateInfoBean bean) {
        // Uses the same hundredths conversion and null-to-zero handling as showTodayRebateInfo.
        TextViewUtils.setIntText(mTvOrderNumYestoday,bean.getOrderCount());
        if (bean.getRebateNum()==null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumYestoday,MoneyUtils.format2(0d));
        }else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumYestoday,  MoneyUtils.format2((double) bean.getRebateNum().intValue()/100));
        }

    }

    @Override
    public void showMessage(String info) {
        // A null message throws here instead of showing an empty toast.
        com.jess.arms.utils.Preconditions.checkNotNull(info);
        ToastUtils.showToast(info);
    }

    @Override
    public void showMonthRebateInfo(DateRebateInfoBean bean) {
        // Uses the same conversion as the other period callbacks: a null rebate shows zero, and
        // any other value is divided by 100 as a double.
        TextViewUtils.setIntText(mTvOrderNumMonth,bean.getOrderCount());
        if (bean.getRebateNum()==null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumMonth,MoneyUtils.format2(0d));
        }else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumMonth,  MoneyUtils.format2((double) bean.getRebateNum().intValue()/100));
        }

    }

    @Override
    public void showLoading() {
        // Switches the page itself to the loading state, while showLoadingDialog is the dialog
        // form.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showNoNetwork() {
        // Unlike showError, no message text is set here; the reload listener again repeats the
        // totals request.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetryClick(v);
            }
        });

    }

    private void onRetryClick(View v) {
        presenter.loadRebateInfo();
    }

    @Override
    public void showLastMonthRebateInfo(DateRebateInfoBean bean) {
        // Uses the same conversion as the other period callbacks, here filling the last-month
        // fields.
        TextViewUtils.setIntText(mTvOrderNumLastMonth,bean.getOrderCount());
        if (bean.getRebateNum()==null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumLastMonth,MoneyUtils.format2(0d));
        }else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumLastMonth,  MoneyUtils.format2((double) bean.getRebateNum().intValue()/100));
        }
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @OnClick({R.id.layout_title_today_reward,R.id.layout_title_yestoday_reward})
    void clicked(View view){
        String startDate;
        String endDate;
        switch (view.getId()) {
            case R.id.layout_title_today_reward:
                startDate = TimeUtils.getToday("yyyy-MM-dd");
                endDate = TimeUtils.formatMillis(TimeUtils.parseMillis(startDate, "yyyy-MM-dd") + 24 * 3600 * 1000, "yyyy-MM-dd");
                break;
            case R.id.layout_title_yestoday_reward:
                startDate = TimeUtils.getYesterday("yyyy-MM-dd");
                endDate = TimeUtils.getToday("yyyy-MM-dd");
                break;
            // Any other id returns without starting an activity; without this return, the dates
            // would be unassigned when start is reached.
            default:
                return;
        }
        // getContext() returns the host activity, which is null when the fragment is not attached.
        RewardDetailActivity.start(getContext(),startDate,endDate);
    }

    @Override
    public void initImmersionBar() {
        // do nothing
    }

    /**
     * The first totals request is made here, after the base lazy-load step, because initData is
     * empty.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        presenter.loadRebateInfo();
    }

    @Override
    public void showLoadingDialog() {
        // This calls the base class's showLoading and not the override above, so the LoadingLayout
        // page is not switched by this method.
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        // This method does not set the LoadingLayout status itself; a separate showContent call
        // does that.
        dismissLoading();
    }



    @Override
    public Context getContext() {
        // Returns the host activity, so it is null before the fragment attaches and after it
        // detaches.
        return getActivity();
    }
}
