/*
 * Defines the contract between the request-service screen and its data source. The view shows
 * results, messages and a loading dialog. The model returns observables for submitting an
 * after-sale request and for loading the address and problem data.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.AfterSaleAddressProblemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.RequestAfterSaleBean;

public class RequestServiceContract {

    // 对应Activity布局View
    public interface View2 extends com.jess.arms.mvp.IView {
        void showSubmitResult(Boolean result);
        void showAddressProblems(AfterSaleAddressProblemBean bean);
        void dismissLoading2();
        void showLoadingDialog();
        /**
         * Used by the presenter to read string resources such as the no-network message.
         */
        Activity getActivity();
    }

    // Model层 for 申请售后和问题地址
    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<Boolean>> submitRequest(RequestAfterSaleBean requestParams);
        Observable<BaseResponse<AfterSaleAddressProblemBean>> loadAddressProblems(long userId, int afterSaleType, long orderId, long orderItemId);
    }
}
