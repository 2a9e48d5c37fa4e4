/*
 * Defines both sides the presenter talks to: the view methods it calls to show loading, content,
 * empty, error and paging states, and the model call that returns one page of rebate data as an
 * Observable.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateListInfoBean;

public class RewardDetailContract {
    /**
     * The module uses the Activity from getActivity as the Context for the adapter and the layout
     * manager.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        void enableLoadMore();

        void showRefreshing();

        void hideRefreshing();

        void showContent();

        void showNoNetwork();

        void showEmpty(String mErrorText);

        void showError(String mErrorText);

        void showLoadMore();

        Activity getActivity();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * page and pageSize are forwarded as given; the presenter asks for pages of 16, starting
         * at page 1.
         */
        Observable<BaseResponse<DateRebateListInfoBean>> getDateRebateList(String beforeTime, String afterTime,
                                                                           int page, int pageSize);
    }
}
