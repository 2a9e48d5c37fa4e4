/*
 * Loads shipment tracking for the order screen and decides which state the view shows.
 * fetchOrderTrack checks connectivity, requests the order through the model with retries, and
 * routes the response to handleOrderBean, showEmpty or showError. The activity also calls
 * handleOrderBean directly with a bean it already has.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class OrderShipPresenter extends BasePresenter<OrderShipContract.Model, OrderShipContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public OrderShipPresenter(OrderShipContract.Model model, OrderShipContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchOrderTrack(long orderId){
        // When offline, no request is made and the view shows its no-network state, whose reload
        // leads back here.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
        } else {
            // The request runs on the io scheduler. The later subscribeOn(mainThread) makes the
            // doOnSubscribe callback, and therefore showLoading, run on the main thread, and
            // results are observed on the main thread too.
            mModel.getOrderShip(orderId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一参数为重试几次,第二参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleOrderBean>>(rxErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<SimpleOrderBean> baseResponse) {
                            // A successful response without data counts as empty. An unsuccessful
                            // response shows the server's message as the error text.
                            if (baseResponse.isSuccess()) {
                                SimpleOrderBean orderBean = baseResponse.getData();
                                if (orderBean!=null) {
                                    handleOrderBean(orderBean);
                                } else {
                                    mRootView.showEmpty("暂无物流信息");
                                }
                            } else {
                                mRootView.showError(baseResponse.getMsg());
                            }
                        }
                        @Override
                        public void onError(Throwable t) {
                            // Reached only after the retries are used up; the error text is left
                            // empty.
                            mRootView.showError("");
                        }
                    });
        }
    }

    /**
     * Shows the empty state only when all three parts are missing, where a null or empty track
     * list counts as missing. If any one part is present, it calls showContent and then showOrder.
     * For example, an order stat with no tracks still shows the header with the shipment number
     * and hides the track row.
     */
    public void handleOrderBean(SimpleOrderBean orderBean) {
        SimpleOrderBean.TrackStatBean trackStatBean = orderBean.getTrackStat();
        List<SimpleOrderBean.OrderTrackBean> orderTrackBeans = orderBean.getOrderTrack();
        SimpleOrderBean.OrderStatBean orderStatBean = orderBean.getOrderStat();
        if (trackStatBean==null && orderStatBean==null && (orderTrackBeans == null || orderTrackBeans.size()<=0)) {
            mRootView.showEmpty("暂无物流信息");
        } else {
            mRootView.showContent();
            mRootView.showOrder(orderBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, so a destroyed presenter no
        // longer holds them.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
