/*
 * Drives the order-detail screen. Each public request method checks connectivity, calls the
 * matching Model method and routes the BaseResponse to View2. All five requests share one
 * pipeline: the network call on the io scheduler, RetryWithDelay(3, 2) on errors, subscribe and
 * finally hooks for loading, results on the main thread, and a lifecycle binding that ties the
 * stream to the view. The injected errorHandler backs each ErrorHandleSubscriber, and
 * loadMakeOrder overrides onError itself. displayLatestTrack is also called directly with a
 * SimpleOrderBean the caller already holds.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;
import net.ralratro.app.mvp.ui.activity.SplitOrderActivity;
import net.ralratro.app.mvp.ui.activity.ship.OrderShipActivity;
import net.ralratro.app.utils.utils.NetworkUtils;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2>  {
    /**
     * Set after construction by OrderDetailPresenterMembersInjector, so it is still null inside
     * the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 view) {
        super(model, view);
    }

    public void loadMakeOrder(long orderId) {
        // Offline, this shows the full-screen no-network state and sends nothing. deleteOrder,
        // repurchaseOrder and loadSplitOrderTrack show a message instead.
        if (NetworkUtils.isConnected() == false) {
            mRootView.showNoNetwork();
            return;
        }

        ((OrderDetailContract.Model)mModel).getMakeOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onFetchSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFetchFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeOrderResponseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeOrderResponseBean> classHallBeanBaseResponse) {
                        // There are three outcomes. Success with data shows content, then the
                        // order. Success with null data calls showEmpty with an empty string. A
                        // failed response calls showEmpty with the server's message.
                        if (classHallBeanBaseResponse.isSuccess() == true) {
                            MakeOrderResponseBean makeOrder = classHallBeanBaseResponse.getData();
                            if (makeOrder != null) {
                                mRootView.showContent();
                                mRootView.showMakeOrder(makeOrder);
                            } else {
                                mRootView.showEmpty("");
                            }
                        } else {
                            mRootView.showEmpty(classHallBeanBaseResponse.getMsg());
                        }
                    }

                    // handled here instead of passing to the error handler
                    @Override
                    public void onError(Throwable t) {
                        // Every stream error left after the retries ends here with empty error
                        // text, and errorHandler is not consulted for this request.
                        mRootView.showError("");
                    }
                });
    }

    /**
     * Runs on each subscription, so the loading state appears before the request is sent.
     */
    private void onFetchSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void onFetchFinally() throws Exception {
    }

    /**
     * Only orderId is sent, through deleteOrder. position is not part of the request and goes to
     * onOrderDeleted only after a successful response. onError is not overridden, so errors left
     * after the retries go to errorHandler.
     */
    public void deleteOrder(long orderId, int position) {
        // The message comes from resources through getActivity(), so the view must still have a
        // live activity.
        if (NetworkUtils.isConnected() == false) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        ((OrderDetailContract.Model)mModel).deleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onDeleteSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onDeleteFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess() == true) {
                            // The server response carries no row index, so the caller's position
                            // is what tells the view which row to remove.
                            mRootView.onOrderDeleted(position);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Paired with onDeleteFinally. doFinally runs on completion, error or dispose, so the loading
     * shown here is dismissed on every path once subscribed.
     */
    private void onDeleteSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs on success, failure or dispose alike, so the loading shown by onDeleteSubscribe is
     * always dismissed.
     */
    private void onDeleteFinally() throws Exception {
        mRootView.dismissLoading2();
    }

    /**
     * After super.onDestroy() the injected fields are null. A request started later would pass a null
     * errorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Same pipeline as deleteOrder. A failed response shows the server message, and stream
     * errors go to errorHandler.
     */
    public void repurchaseOrder(long orderId) {
        // Offline, this shows a message rather than the no-network state, as deleteOrder does.
        if (NetworkUtils.isConnected() == false) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        ((OrderDetailContract.Model)mModel).repurchaseOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onRepurchaseSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRepurchaseFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success calls onRepurchased with no payload. A failed response shows the
                        // server message.
                        if (response.isSuccess() == true) {
                            mRootView.onRepurchased();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same show and dismiss pair as delete. onRepurchaseFinally clears it on every end of
     * the stream.
     */
    private void onRepurchaseSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRepurchaseFinally() throws Exception {
        mRootView.dismissLoading2();
    }

    /**
     * Treats the last element of orderTrack as the latest. For example, a list of 3 entries shows
     * index 2. A null or empty list shows nothing. simpleOrderBean itself must not be null.
     */
    public void displayLatestTrack(SimpleOrderBean simpleOrderBean) {
        List<SimpleOrderBean.OrderTrackBean> orderTrack = simpleOrderBean.getOrderTrack();
        if (orderTrack != null && orderTrack.size() > 0) {
            SimpleOrderBean.OrderTrackBean orderTrackBean = orderTrack.get(orderTrack.size() - 1);
            mRootView.showLatestTrack(orderTrackBean);
        }
    }

    /**
     * This request has no loading indicator, because both hooks are empty. A failed response or
     * null data is ignored without feedback, and stream errors go to errorHandler.
     */
    public void loadSimpleOrder(long orderId) {
        if (NetworkUtils.isConnected() == false) {
            mRootView.showNoNetwork();
            return;
        }

        ((OrderDetailContract.Model)mModel).getSimpleOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onSimpleOrderSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSimpleOrderFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleOrderBean> response) {
                        if (response.isSuccess() == true) {
                            SimpleOrderBean data = response.getData();
                            if (data != null) {
                                // Only this path reaches showLatestTrack from the network. Other
                                // callers pass their own bean to displayLatestTrack.
                                displayLatestTrack(data);
                            }
                        }
                    }
                });
    }

    private static void onSimpleOrderSubscribe(Disposable disposable) throws Exception {
    }

    private static void onSimpleOrderFinally() throws Exception {
    }

    /**
     * Fetches both parts of the track info and opens a screen for each part present, rather than
     * updating this view.
     */
    public void loadSplitOrderTrack(long orderId) {
        if (NetworkUtils.isConnected() == false) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        ((OrderDetailContract.Model)mModel).getSplitOrderTrack(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onSplitOrderSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSplitOrderFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SplitOrderTrackInfoBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<SplitOrderTrackInfoBean> response) {
                        // With data present, OrderShipActivity starts when simpleOrder is non-null
                        // and SplitOrderActivity starts when splitOrder is non-null. Both start if
                        // both are present, and neither starts if both are null. Null data shows a
                        // fixed message, and a failed response shows the server message.
                        if (response.isSuccess() == true) {
                            SplitOrderTrackInfoBean trackInfoBean = response.getData();
                            if (trackInfoBean != null) {
                                SimpleOrderBean simpleOrderBean = trackInfoBean.getSimpleOrder();
                                SplitOrderBean splitOrderBean = trackInfoBean.getSplitOrder();
                                if (simpleOrderBean != null) {
                                    OrderShipActivity.startWithBean(mRootView.getActivity(), simpleOrderBean);
                                }
                                if (splitOrderBean != null) {
                                    SplitOrderActivity.start(mRootView.getActivity(), splitOrderBean);
                                }
                            } else {
                                mRootView.showMessage("暂无物流信息");
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Paired with onSplitOrderFinally, which dismisses the loading on every end of the stream.
     */
    private void onSplitOrderSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSplitOrderFinally() throws Exception {
        mRootView.dismissLoading2();
    }

}
