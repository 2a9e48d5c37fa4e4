/*
 * Pairs the two sides of the reward screen. Model returns server calls as Observables for totals,
 * exchange info and a date range. View2 receives each result, along with loading, empty, error and
 * no-network states. The presenter reads from Model and writes into View2.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

public class MyRewardContract {

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<RebateInfoBean>> getRebateInfo();

        Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo();

        /**
         * Both dates are handed unchanged to the service, so their format is whatever the server
         * expects.
         */
        Observable<BaseResponse<DateRebateInfoBean>> getDateRebate(String startDate, String endDate);
    }

    public interface View2 extends com.jess.arms.mvp.IView {
        void showTodayRebate(DateRebateInfoBean data);

        void showExchangeInfo(ExchangeInfoBean data);

        void showRebateInfo(RebateInfoBean data);

        void showYestodayRebate(DateRebateInfoBean data);

        void showMonthRebate(DateRebateInfoBean data);

        void showLastMonthRebate(DateRebateInfoBean data);

        Activity getActivity();

        void showLoading();

        void hideLoading();

        void showNoNetwork();

        void showError(String errorText);

        void showContentState();

        void showEmptyState(String emptyText);

        void showLoadingState();
    }
}
