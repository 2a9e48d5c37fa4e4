/*
 * Defines the two sides of the reward screen: the model returns rebate data as observables of
 * BaseResponse, and the view receives the overall summary, one result method per date range, and
 * loading, content, empty, error and no-network states.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import android.content.Context;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

public class RewardFragmentContract {
    public interface RewardView extends com.jess.arms.mvp.IView {
        Context getContext();

        void showTodayRebateInfo(DateRebateInfoBean baseResponse);

        void showRebateInfo(RebateInfoBean data);

        void showYesterdayRebateInfo(DateRebateInfoBean data);

        void showLoadingDialog();

        void hideLoading();

        void showMonthRebateInfo(DateRebateInfoBean data);

        void showLastMonthRebateInfo(DateRebateInfoBean data);

        void showNoNetwork();

        void showError(String message);

        void showContent();

        void showEmpty(String message);
    }

    public interface RewardModel extends com.jess.arms.mvp.IModel {
        /**
         * Takes a date range as two strings; every range-based load in the presenter goes through
         * this one call.
         */
        Observable<BaseResponse<DateRebateInfoBean>> getDateRebateInfo(String start_date, String end_date);

        Observable<BaseResponse<RebateInfoBean>> getRebateInfo();
    }
}
