/*
 * Groups the two interfaces that the exchange history presenter works against. The view shows
 * exchange times, list states and a refresh indicator, and hands out its Activity. The model
 * returns Rx Observables wrapping response envelopes for the times and for a paged item list.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;
import net.ralratro.app.mvp.model.entity.ExchangeTimesBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;

public class ExchangeHistoryContract {

    public interface View2 extends com.jess.arms.mvp.IView {

        void showExchangeTimes(ExchangeTimesBean exchangeTimesBean);

        Activity getActivity();

        void enableLoadMore();

        void showErrorView(String errorText);

        void showEmptyView(String errorText);

        void showNetworkError();

        void showNoMoreData();

        void showContent();

        void showRefreshing();

        void hideRefreshing();

    }

    public interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<ExchangeTimesBean>> getExchangeTimes();

        /**
         * status and currentPage are passed through to the implementation; their allowed values
         * are not set here.
         */
        Observable<NewBaseResponse<DataListBean<List<ExchangeItemBean>>>> getExchangeList(int status,int currentPage);
    }
}
