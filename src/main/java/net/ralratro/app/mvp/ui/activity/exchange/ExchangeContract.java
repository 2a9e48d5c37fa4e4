/*
 * Declares the two halves of the rebate exchange screen: a model whose methods return Observables
 * for exchange info, rebate info and submitting an exchange, and a view that the presenter fills
 * with results, tells of success or shows the no-network state. RebateExchangeModule supplies both
 * to the presenter.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

import okhttp3.RequestBody;

public class ExchangeContract {
    public interface ExchangeModel extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo();

        Observable<BaseResponse<RebateInfoBean>> getRebateInfo();

        /**
         * Uses a raw BaseResponse, so callers get only the response envelope with no typed data.
         */
        Observable<BaseResponse> submitExchange(RequestBody requestBody);


    }

    public interface ExchangeView extends com.jess.arms.mvp.IView {


        Activity getActivity();

        void onExchangeSucceeded();

        void showExchangeInfo(ExchangeInfoBean data);

        void showRebateInfo(RebateInfoBean data);

        void showNoNetwork();


    }
}
