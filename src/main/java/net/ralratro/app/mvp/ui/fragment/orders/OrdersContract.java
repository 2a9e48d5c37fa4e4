/*
 * Defines the orders screen's contract as two interfaces: a view that renders order lists and
 * switches between content, empty, error, network-error, retry and refreshing states, and a model
 * whose three methods each return an RxJava Observable of a server response. OrdersPresenter is
 * built from one of each, so it reads data through the model and reports results through the view.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;

/**
 * 订单页的 MVP 协议接口：View 与 Model
 */
public class OrdersContract {
    public interface OrdersContractView extends com.jess.arms.mvp.IView {

        Context getContext();

        void setOrders(List<OrderBean> orderList);

        void addOrders(List<OrderBean> orderList);

        void endLoadMore(boolean gone);

        void hideEmpty();

        void setLoadStatus(int status);

        void completeLoadMore();

        void setupLoadMore();

        void showError(String msg);

        void showEmpty(String msg);

        void showToast4(String msg);

        void showNetworkError();

        void showRetry();

        void showContent();

        void showRefreshing();

        void hideRefreshing();

        void dismissLoading();

        void onVoid();

        void onEmptyInit();
    }

    public interface OrdersContractModel extends com.jess.arms.mvp.IModel {

        /**
         * Unlike the two methods below, this one wraps the page of orders in NewBaseResponse
         * around a DataListBean, so callers unwrap a different envelope here.
         */
        Observable<NewBaseResponse<DataListBean<List<OrderBean>>>> getOrders(int b, int position,
                int offset);

        Observable<BaseResponse<SplitOrderTrackInfoBean>> getSplitOrderTrack(long orderId);

        Observable<BaseResponse> getOrderDetail(long splitOrderId);

    }
}
