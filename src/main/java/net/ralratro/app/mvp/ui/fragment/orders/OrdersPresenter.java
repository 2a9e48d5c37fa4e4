/*
 * Runs the orders screen's network calls and turns their results into view updates. loadOrders
 * checks connectivity, fetches a page on an IO thread with up to three retries, and filters it by
 * status. It then shows the empty state, replaces the rows, or appends them and checks for the end
 * of load-more. loadOrderTrack opens shipping screens from the tracking reply, and cancelOrder
 * sends a delete and reports the position back to the view. Every pipeline is bound to the view's
 * lifecycle and sends errors through the injected error handler.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.app.NetworkErrorListener;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;
import net.ralratro.app.mvp.ui.activity.SplitOrderActivity;
import net.ralratro.app.mvp.ui.activity.ship.OrderShipActivity;
import net.ralratro.app.utils.utils.NetworkUtils;

public class OrdersPresenter extends BasePresenter<OrdersContract.OrdersContractModel, OrdersContract.OrdersContractView> {
    /**
     * Set by the component's member injection after the constructor runs, before the fragment
     * receives the presenter.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public OrdersPresenter(OrdersContract.OrdersContractModel model, OrdersContract.OrdersContractView rootView) {
        super(model, rootView);
    }

    /**
     * 过滤订单
     */
    private List<OrderBean> filterOrders(List<OrderBean> orderBeans) {
        // Returns null, not an empty list, for null or empty input, so callers must check for
        // both.
        if (orderBeans == null || orderBeans.size() == 0)
            return null;
        List<OrderBean> result = new ArrayList<>();
        for (OrderBean bean : orderBeans) {
            int orderStatus = bean.getOrderStatus();
            // Statuses 0, 1, 3, 4 and 6 fall through to result.add; any other status skips the
            // order. For example, statuses 0, 2 and 4 keep the first and last.
            switch (orderStatus) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 6:
                    break;
                default:
                    continue;
            }
            result.add(bean);
        }
        return result;
    }

    private void hideLoading(boolean refresh) throws Exception {
        // Only the swipe indicator needs clearing; the first-load status is replaced by
        // showContent, showEmpty or showError.
        if (refresh)
            mRootView.hideRefreshing();
    }

    /**
     * A first load shows the loading status (showNetworkError sets it) and a refresh shows the
     * swipe indicator.
     * Load-more shows neither.
     */
    private void showLoadingState(boolean first, boolean refresh, Disposable disposable) throws Exception {
        if (first)
            mRootView.showNetworkError();
        if (refresh)
            mRootView.showRefreshing();
    }


    private void hideContent(Disposable disposable) throws Exception {
        mRootView.hideEmpty();
    }

    private void hideEmptyContent(Disposable disposable) throws Exception {
        mRootView.hideEmpty();
    }

    private void hideRetryView() throws Exception {
        mRootView.dismissLoading();
    }

    private void hideLoadingView() throws Exception {
        mRootView.dismissLoading();
    }

    public void loadOrders(int orderState, int page, int pageSize, boolean first, boolean refresh, boolean loadMore) {
        if (!NetworkUtils.isConnected()) {
            // Offline: shows the retry view, stops the swipe indicator on a refresh, and sends no
            // request.
            mRootView.showRetry();// 显示重试
            if (refresh)
                mRootView.hideRefreshing();
            return;
        }
        mModel.getOrders(orderState, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试
                .doOnSubscribe(disposable -> showLoadingState(first, refresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(refresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<OrderBean>>>>(mErrorHandler) {
                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<OrderBean>>> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(NewBaseResponse<DataListBean<List<OrderBean>>> response) {
                        if (response.isSuccess()) {
                            DataListBean<List<OrderBean>> bean = response.getData();
                            // A success with no data is treated as having no orders.
                            if (bean == null) {
                                mRootView.showEmpty("您还没有订单哦");
                                return;
                            }
                            List<OrderBean> orderBeans = filterOrders(bean.getDataList());
                            // First load or refresh replaces the rows, or shows the empty state
                            // when nothing is left after filtering.
                            if (refresh || first) {
                                if (orderBeans == null || orderBeans.size() == 0) {
                                    mRootView.showEmpty("您还没有订单哦");
                                } else {
                                    mRootView.showContent();
                                    mRootView.setOrders(orderBeans);
                                }
                            } else if (loadMore) {
                                mRootView.addOrders(orderBeans);
                                // A short page ends load-more: for example, 10 orders left after
                                // filtering gives endLoadMore(true), while 16 completes this load
                                // and allows the next.
                                if (orderBeans == null || (orderBeans != null && orderBeans.size() < 16)) {
                                    mRootView.endLoadMore(true);
                                } else
                                    mRootView.completeLoadMore();
                            }

                            // The count is taken before filtering, so a full server page of 16
                            // enables load-more even if some orders are filtered out.
                            if (bean.getDataList() != null && bean.getDataList().size() >= 16) {
                                mRootView.setupLoadMore();
                            }
                        } else {
                            // A reply the server marks as failed shows the error status with the
                            // server's message.
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors are turned into a message through NetworkErrorListener
                        // and shown in the error state.
                        mRootView.showError(new NetworkErrorListener().handleResponseError(mRootView.getContext(), t));
                    }
                });
    }

    public void loadOrderTrack(long jdOrderId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showToast4(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel.getSplitOrderTrack(jdOrderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> hideContent(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRetryView())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SplitOrderTrackInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SplitOrderTrackInfoBean> response) {
                        handleTrackResponse(response);
                    }

                    // Opens the simple-order screen and the split-order screen each only when its
                    // part is present, so both can open, or neither when data is null.
                    private void handleTrackResponse(BaseResponse<SplitOrderTrackInfoBean> response) {
                        if (response.isSuccess()) {
                            SplitOrderTrackInfoBean orderTrackInfoBean = response.getData();
                            if (orderTrackInfoBean != null) {
                                SimpleOrderBean simpleOrderBean = orderTrackInfoBean.getSimpleOrder();
                                SplitOrderBean splitOrderBean = orderTrackInfoBean.getSplitOrder();
                                if (simpleOrderBean != null) {
                                    OrderShipActivity.startWithBean(mRootView.getContext(), simpleOrderBean);
                                }
                                if (splitOrderBean != null) {
                                    SplitOrderActivity.start(mRootView.getContext(), splitOrderBean);
                                }
                            }
                        }else{
                            // A reply marked as failed is shown as a toast, not in the error
                            // state.
                            mRootView.showToast4(response.getMsg());
                        }
                    }
                });
    }

    public void cancelOrder(long deleteId, int position) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showToast4(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel.getOrderDetail(deleteId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> hideEmptyContent(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleCancelResponse(response);
                    }

                    private void handleCancelResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the row position is passed to setLoadStatus; a failure
                            // shows the error state with the server's message.
                            mRootView.setLoadStatus(position);
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The injected fields are cleared only after super.onDestroy() has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
