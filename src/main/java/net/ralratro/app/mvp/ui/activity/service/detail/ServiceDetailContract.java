/*
 * Defines what the service detail presenter may ask of its view and its model. The view exposes
 * loading, content, empty, error and no-network states plus result display. The model returns
 * RxJava observables for the after-sale lookup and for the approval request.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSaleInfoBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public class ServiceDetailContract {
    public interface ServiceDetailView extends com.jess.arms.mvp.IView {

        void showApproveResult(Boolean data);

        void showAfterSaleInfo(AfterSaleInfoBean afterSaleInfoBean);

        void dismissLoading2();

        void showLoadingDialog();

        Activity getActivity();

        void showError(String msg);

        void showEmpty(String s);

        void showNoNetwork();

        void showContent();
    }

    public interface ServiceDetailModel extends com.jess.arms.mvp.IModel {

        /**
         * The response wraps a list; the presenter displays only its first element.
         */
        Observable<BaseResponse<List<AfterSaleInfoBean>>> getAfterSaleInfo(long afterSaleId);

        Observable<BaseResponse<Boolean>> approveAfterSale(RequestBody body);

    }

}
