package net.ralratro.app.mvp.ui.activity.service.list;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.IsCanAfterSaleBean;

/**
 * Model fetches after-sale eligibility by order id string and skuId, and View2 shows the result.
 */
public class ServiceListContract {
    //This is the Model, View2 is the View
    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<IsCanAfterSaleBean>> requestAfterSale(String jdOrderId, long skuId);
    }

    public interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void dismissLoading2();

        /**
         * In this screen showLoadingDialog shows loading and dismissLoading2 hides it.
         */
        void showLoadingDialog();

        void showCanAfterSale(IsCanAfterSaleBean baseResponse);
    }
}
