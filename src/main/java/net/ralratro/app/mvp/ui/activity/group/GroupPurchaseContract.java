/*
 * Defines the two sides the presenter talks to. Model returns RxJava Observables for the share
 * request and the info request. View2 holds the callbacks the activity implements to render
 * counts, loading states and the QR-code step.
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GroupPurchaseInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class GroupPurchaseContract {
    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Takes a ready JSON request body, which the presenter builds from the phone number.
         */
        Observable<BaseResponse<GroupPurchaseInfoBean>> requestShareInfo(@Body RequestBody body);

        Observable<BaseResponse<GroupPurchaseInfoBean>> requestGroupPurchaseInfo();
    }

    public interface View2 extends com.jess.arms.mvp.IView {
        void showGroupPurchaseInfo(GroupPurchaseInfoBean data);

        void openShareQrCode(String phoneNum);

        void showNetworkError();

        void showContent();

        void showEmpty(String emptyMessage);

        void showError(String msg);

        void dismissLoading2();

        void showLoadingDialog();

        Activity getActivity();
    }

}
