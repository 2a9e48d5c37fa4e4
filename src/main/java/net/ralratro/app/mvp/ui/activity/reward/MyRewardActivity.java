/*
 * Screen that shows a user's rebate totals and, for today, yesterday, this month and last month,
 * an order count and rebate amount. The toolbar button routes to the exchange or certification
 * flow. initData requests only the overall rebate info; showRebateInfo fills the totals and then
 * fires four date-range requests, one per period row. Each range's end date is the day after the
 * last day it covers. A LoadingLayout switches between loading, empty, error, no-network and
 * content states, and its reload listeners repeat the overall request.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.mvp.ui.activity.certificate.CertificateActivity;
import net.ralratro.app.mvp.ui.activity.exchange.RebateExchangeActivity;
import net.ralratro.app.mvp.ui.activity.rewarddetail.RewardDetailActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.TimeUtils;
import net.ralratro.app.widget.LoadingLayout;

/**
 * 今日及累计返利
 */
public class MyRewardActivity extends BaseActivity<MyRewardPresenter> implements MyRewardContract.View2 {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_order_num_last_month)
    TextView mTvOrderNumLastMonth;
    @BindView(R.id.tv_rebate_num_last_month)
    TextView mTvRebateNumLastMonth;
    @BindView(R.id.tv_order_num_month)
    TextView mTvOrderNumMonth;
    @BindView(R.id.tv_rebate_num_month)
    TextView mTvRebateNumMonth;

    @BindView(R.id.tv_order_num_yestoday)
    TextView mTvOrderNumYestoday;
    @BindView(R.id.tv_rebate_num_yestoday)
    TextView mTvRebateNumYestoday;
    @BindView(R.id.tv_order_num_today)
    TextView mTvOrderNumToday;
    @BindView(R.id.tv_rebate_num_today)
    TextView mTvRebateNumToday;

    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_total_amount_enter_account)
    TextView mTvTotalAmountEnterAccount;
    @BindView(R.id.tv_total_amount_unenter_account)
    TextView mTvTotalAmountUnenterAccount;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_reward;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // presenter stays null until this inject runs, and both initData and clicked dereference
        // it, so this must happen first.
        RewardComponent.builder()
                .appComponent(appComponent)
                .rewardModule(new MyRewardModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.toolbar_rigth_title, R.id.layout_title_today_reward, R.id.layout_title_yestoday_reward})
    void clicked(View view) {
        String begin_date;
        String end_date;
        switch (view.getId()) {
            case R.id.toolbar_rigth_title:
                presenter.requestExchangeInfo();
                break;
            case R.id.layout_title_today_reward:
                //今日返利
                begin_date = TimeUtils.getToday("yyyy-MM-dd");
                // Today's midnight in milliseconds plus 86,400,000 (24 × 60 × 60 × 1000) is
                // formatted back to a date, giving the next day as the end so that the range
                // covers exactly today.
                end_date = TimeUtils.formatMillis(TimeUtils.parseMillis(begin_date, "yyyy-MM-dd") + 86400000L, "yyyy-MM-dd");
                RewardDetailActivity.start(this, begin_date, end_date);
                break;
            case R.id.layout_title_yestoday_reward:
                //昨日返利
                begin_date = TimeUtils.getYesterday("yyyy-MM-dd");
                // Yesterday's range ends at today's date, following the same next-day end rule as
                // the today range above.
                end_date = TimeUtils.getToday("yyyy-MM-dd");
                RewardDetailActivity.start(this, begin_date, end_date);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the totals are requested here. The period rows are requested from showRebateInfo
        // once the totals arrive, so if this first request fails those rows stay empty.
        presenter.requestRebateInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void killMyself() {}

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoading(new String[0]);
    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showLoadingState() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showEmptyState(String emptyText) {
        mLoadingLayout.setEmptyText(emptyText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // Each call replaces the reload listener. A retry repeats only the rebate info request,
        // and its success triggers the four period requests again.
        mLoadingLayout.setOnReloadListener(v -> {
            onRetryRequested(v);
        });
    }


    private void onRetryRequested(View view) {
        presenter.requestRebateInfo();
    }

    @Override
    public void showError(String errorText) {
        mLoadingLayout.setErrorText(errorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Uses the same retry path as showNoNetwork: a reload asks for the rebate info again.
        mLoadingLayout.setOnReloadListener(v -> {
            onReloadRequested(v);
        });
    }

    private void onReloadRequested(View view) {
        presenter.requestRebateInfo();
    }

    @Override
    public void showContentState() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showTodayRebate(DateRebateInfoBean bean) {
        // The amount is divided by 100 before MoneyUtils.format2, so a value of 1234 becomes 12.34
        // before formatting.
        TextViewUtils.setIntText(mTvOrderNumToday, bean.getOrderCount());
        // A null rebate is shown as a formatted zero. Without this check the division would unbox
        // the null and throw.
        if (bean.getRebateNum() == null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumToday, MoneyUtils.format2(0d));
        } else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumToday, MoneyUtils.format2(bean.getRebateNum() / 100d));
        }
    }

    @Override
    public void showExchangeInfo(ExchangeInfoBean bean) {
        // The phone is read once, up front, so the dialog callbacks below can capture it.
        final String phone = LoginBean.getLoginBean(this).getPhone();
        String serverTime = bean.getServerTime();
        // cutDay is the day of the month taken from the server's time, not the device's. The text
        // before the first space is split on "-" and its third part is parsed, so a third part of
        // "10" gives 10. cutDay stays 0 if the time is empty or has fewer than three parts, and a
        // non-numeric third part throws NumberFormatException.
        int cutDay = 0;
        if (!TextUtils.isEmpty(serverTime)) {
            String[] arg = serverTime.split(" ");
            if (!TextUtils.isEmpty(arg[0])) {
                String[] json = arg[0].split("-");
                if (json.length >= 3) {
                    cutDay = Integer.valueOf(json[2]);
                }
            }
        }

        // exchange picks the flow. A value of 1 may open the exchange screen, -1 asks the user to
        // certify with no distributor data, and 0 routes on review and contract state. Any other
        // value does nothing.
        switch (bean.getExchange()) {
            case 1:
                final ExchangeInfoBean.DistributorDtoBean distributor1 = bean.getDistributorDto();
                // Without distributor data the tap is ignored and no dialog appears.
                if (distributor1 == null) {
                    return;
                }
                int contractState = distributor1.getContractState();
                // Contract states 3 and -1 both allow exchange, but only when the server's day is
                // the 10th. Any other contract state first shows a dialog asking the user to sign.
                if (contractState == 3 || contractState == -1) {
                    if (cutDay == 10) {
                        //每月10号开放兑换
                        com.jess.arms.utils.ArmsUtils.startActivity(RebateExchangeActivity.class);
                    } else {
                        DialogManager.getInstance().showTitleMessageSureDialog(getActivity(), "提示", "确定", "每月10号开放兑换，请知晓！", null);
                    }
                } else {
                    final int finalContractState1 = contractState;
                    DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "由于支付渠道更改请先签约", "取消", "去签约", new DialogManager.InputListener() {
                        @Override
                        public void onInput(String content) {
                            CertificateActivity.start(getActivity(), 2, distributor1, phone, finalContractState1);
                        }
                    });
                }
                break;
            case -1:
                DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "由于支付渠道更改请先认证", "取消", "去认证", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String content) {
                        // Opens certification with mode -1, no distributor and contract state 0,
                        // because this branch has no distributor data to pass.
                        CertificateActivity.start(getActivity(), -1, null, phone, 0);
                    }
                });
                break;
            case 0:
                final ExchangeInfoBean.DistributorDtoBean distributor0 = bean.getDistributorDto();
                if (distributor0 == null) {
                    return;
                }
                final int reviewState = distributor0.getReviewState();
                final int contractState1 = distributor0.getContractState();
                // Review state 2 opens certification directly unless the contract state is 0, in
                // which case the user must first confirm a sign dialog. Review state 3 asks the
                // user to certify, review state 1 opens certification directly, and any other
                // review state does nothing.
                if (reviewState == 2) {
                    if (contractState1 == 0) {
                        DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "由于支付渠道更改请先签约", "取消", "去签约", new DialogManager.InputListener() {
                            @Override
                            public void onInput(String content) {
                                CertificateActivity.start(getActivity(), reviewState, distributor0, phone, contractState1);
                            }
                        });
                    } else {
                        CertificateActivity.start(getActivity(), reviewState, distributor0, phone, contractState1);
                    }
                } else {
                    switch (reviewState) {
                        case 3:
                            DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "由于支付渠道更改请先认证", "取消", "去认证", new DialogManager.InputListener() {
                                @Override
                                public void onInput(String content) {
                                    CertificateActivity.start(getActivity(), reviewState, distributor0, phone, contractState1);
                                }
                            });
                            break;
                        case 1:
                            CertificateActivity.start(getActivity(), reviewState, distributor0, phone, contractState1);
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public void showRebateInfo(RebateInfoBean bean) {
        // The totals use the same divide-by-100 scaling as the period rows, so all amounts on the
        // screen are in the same unit.
        TextViewUtils.setTextOrEmpty(mTvTotalAmount, MoneyUtils.format2(bean.getTotal() / 100d));
        TextViewUtils.setTextOrEmpty(mTvTotalAmountEnterAccount, MoneyUtils.format2(bean.getAccountEntryTotalNum() / 100d));
        TextViewUtils.setTextOrEmpty(mTvTotalAmountUnenterAccount, MoneyUtils.format2(bean.getUnAccountEntryTotalNum() / 100d));

        // 结束日期取次日（加一天的毫秒数）
        String today = TimeUtils.getToday("yyyy-MM-dd");
        String todayEnd = TimeUtils.formatMillis(TimeUtils.parseMillis(today, "yyyy-MM-dd") + 86400000L, "yyyy-MM-dd");
        // The four requests are sent together every time the totals are shown, so a reload
        // refreshes every period row as well as the totals.
        presenter.requestTodayRebate(today, todayEnd);

        String yestoday = TimeUtils.getYesterday("yyyy-MM-dd");
        presenter.requestYestodayRebate(yestoday, today);

        String currentMonthFirst = TimeUtils.getMonthStart("yyyy-MM-dd");
        String currentMonthEnd = TimeUtils.getMonthEnd("yyyy-MM-dd");
        // The month's last day plus 86,400,000 milliseconds gives the first day of the next month
        // as the end, so the last day of this month is included.
        String currentMonthEndPlusOne = TimeUtils.formatMillis(TimeUtils.parseMillis(currentMonthEnd, "yyyy-MM-dd") + 86400000L, "yyyy-MM-dd");
        presenter.requestMonthRebate(currentMonthFirst, currentMonthEndPlusOne);

        String lastMonthFirst = TimeUtils.getLastMonthStart("yyyy-MM-dd");
        // Last month's end is this month's first day, the same date the current-month range starts
        // on, which matches the next-day end rule used above.
        String lastMonthEnd = TimeUtils.getMonthStart("yyyy-MM-dd");
        presenter.requestLastMonthRebate(lastMonthFirst, lastMonthEnd);
    }

    @Override
    public void showYestodayRebate(DateRebateInfoBean bean) {
        // Uses the same null-to-zero handling and divide-by-100 scaling as showTodayRebate,
        // applied to yesterday's row.
        TextViewUtils.setIntText(mTvOrderNumYestoday, bean.getOrderCount());
        if (bean.getRebateNum() == null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumYestoday, MoneyUtils.format2(0d));
        } else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumYestoday, MoneyUtils.format2(bean.getRebateNum() / 100d));
        }
    }

    @Override
    public void showMonthRebate(DateRebateInfoBean bean) {
        TextViewUtils.setIntText(mTvOrderNumMonth, bean.getOrderCount());
        // This month's row uses the same null check and scaling.
        if (bean.getRebateNum() == null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumMonth, MoneyUtils.format2(0d));
        } else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumMonth, MoneyUtils.format2(bean.getRebateNum() / 100d));
        }
    }

    @Override
    public void showLastMonthRebate(DateRebateInfoBean bean) {
        TextViewUtils.setIntText(mTvOrderNumLastMonth, bean.getOrderCount());
        // Last month's row uses the same null check and scaling; it is filled by the last of the
        // four requests sent from showRebateInfo.
        if (bean.getRebateNum() == null) {
            TextViewUtils.setTextOrEmpty(mTvRebateNumLastMonth, MoneyUtils.format2(0d));
        } else {
            TextViewUtils.setTextOrEmpty(mTvRebateNumLastMonth, MoneyUtils.format2(bean.getRebateNum() / 100d));
        }
    }
}
