/*
 * Pairs the model and view interfaces for the order-detail screen. Model methods each take an
 * order id and return an RxJava Observable of a BaseResponse wrapper. View2 holds the callbacks
 * the presenter uses to show results and loading, empty, error and no-network states.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;

public class OrderDetailContract {
    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Returns the full order that OrderDetailPresenter.loadMakeOrder passes to showMakeOrder.
         */
        Observable<BaseResponse<MakeOrderResponseBean>> getMakeOrder(long orderId);

        Observable<BaseResponse> deleteOrder(long orderId);

        Observable<BaseResponse> repurchaseOrder(long id);

        Observable<BaseResponse<SimpleOrderBean>> getSimpleOrder(long orderId);

        Observable<BaseResponse<SplitOrderTrackInfoBean>> getSplitOrderTrack(long orderId);
    }

    /**
     * getActivity is used by OrderDetailModule as the context for the layout manager and adapter,
     * and by the presenter for resources and starting activities. It must return a live Activity
     * at those points.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        void showMakeOrder(MakeOrderResponseBean makeOrder);

        /**
         * Receives the position given to OrderDetailPresenter.deleteOrder unchanged, and only
         * after a successful response.
         */
        void onOrderDeleted(int position);

        void onRepurchased();

        void showLatestTrack(SimpleOrderBean.OrderTrackBean orderTrackBean);

        void dismissLoading2();

        void showLoading();

        Activity getActivity();

        void showLoading2();

        void showNoNetwork();

        void showEmpty(String text);

        void showContent();

        void showError(String error);
    }
}
