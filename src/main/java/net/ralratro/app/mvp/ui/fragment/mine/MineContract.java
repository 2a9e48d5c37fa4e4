/*
 * Declares the two sides the mine presenter talks to. Model exposes four server calls, each
 * returning an Observable of a BaseResponse wrapper around user info, configs, exchange info or a
 * created order. View2 lists what the presenter can ask of the screen: showing data, toggling
 * loading, refreshing and empty or error states, and handing back its context, phone number and
 * RxPermissions.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ExpCardOrderBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

public class MineContract {

    /**
     * The presenter holds this as mRootView and calls it from the main thread once results arrive.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        void showConfigs(ConfigsBean configsBean);

        void showExchangeInfo(ExchangeInfoBean exchangeInfoBean);

        void showUserInfo(UserInfoBean userInfoBean);

        void showLoading();

        Context getContext();

        void dismissLoading();

        /**
         * Called when a response or error signals that the login is no longer valid.
         */
        void onTokenExpired();

        RxPermissions getRxPermissions();

        String getPhone();

        MinePresenter getPresenter();

        UserInfoBean getUserInfo();

        void showError(String message);

        void showNoNetwork();

        void showRefreshing();

        void hideRefreshing();

        void showContent();

        void showEmpty(String message);

        void showLoadingState();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        Observable<BaseResponse<ConfigsBean>> getConfigs();

        Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo();

        /**
         * The request body is a JSON body; the presenter builds it from a map of order parameters.
         */
        Observable<BaseResponse<ExpCardOrderBean>> createExpCardOrder(RequestBody requestBody);
    }
}
