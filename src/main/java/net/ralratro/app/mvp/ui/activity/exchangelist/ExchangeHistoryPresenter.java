/*
 * Loads the exchange history data and drives the view. loadExchangeTimes fetches the header's
 * quota and times. loadExchangeHistory fetches one page of 16 items and either replaces the
 * adapter's data, on first load or refresh, or appends to it, on load-more. Both check the network
 * first, run the request on an IO thread with up to three retries two seconds apart, deliver
 * results on the main thread and bind to the view's lifecycle. The adapter is the same instance
 * the activity shows, so changes made here appear in the list directly. onDestroy drops all
 * injected references.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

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

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;
import net.ralratro.app.mvp.model.entity.ExchangeTimesBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * <pre>
 *     desc   : 返利兑换列表
 * </pre>
 */
public class ExchangeHistoryPresenter extends BasePresenter<ExchangeHistoryContract.Model, ExchangeHistoryContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<ExchangeItemBean> list;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    public ExchangeHistoryPresenter(ExchangeHistoryContract.Model model, ExchangeHistoryContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadExchangeHistory(int page, boolean isFirstLoad, boolean isRefresh, boolean isLoadMore) {
        // When offline, no request is made. The refresh spinner is stopped here, since no
        // doFinally will run to stop it.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            if (isRefresh) {
                mRootView.hideRefreshing();
            }
            return;
        }

        // page size 16
        mModel.getExchangeList(page, 16)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    onSubscribeRefresh(isFirstLoad, isRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    finishRefresh(isRefresh);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<ExchangeItemBean>>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Once the retries are used up, any error shows the error view with empty
                        // text, whatever the kind of load.
                        mRootView.showErrorView("");
                    }

                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<ExchangeItemBean>>> response) {
                        if (response.isSuccess()) {
                            DataListBean<List<ExchangeItemBean>> data = response.getData();
                            if (data != null) {
                                List<ExchangeItemBean> dataList = data.getDataList();

                                // Example: a first load of 16 items shows the content, replaces
                                // the data and later enables load-more. A load-more of 5 items
                                // appends them, ends loading more and does not enable load-more
                                // again.
                                if (isRefresh || isFirstLoad) {
                                    if (dataList != null && dataList.size() != 0) {
                                        mRootView.showContent();
                                        adapter.setNewData(dataList);
                                    }
                                } else {
                                    if (isLoadMore) {
                                        adapter.addData(dataList);
                                        // Fewer than 16 items, or no list at all, is taken as the
                                        // last page.
                                        if (dataList == null || dataList.size() < 16) {
                                            adapter.loadMoreEnd(true);
                                        } else {
                                            adapter.loadMoreComplete();
                                        }
                                    }
                                }

                                // Checked for every kind of load, so a full first page turns
                                // load-more on and each later full page registers the listener
                                // again.
                                if (dataList != null && dataList.size() >= 16) {
                                    mRootView.enableLoadMore();
                                }
                            }
                        } else {
                            // When the server reports failure, its message is shown in the error
                            // view.
                            mRootView.showErrorView(response.getMsg());
                        }
                    }

                });
    }

    private void onSubscribeRefresh(boolean isFirstLoad, boolean isRefresh, Disposable disposable) throws Exception {
        if (isFirstLoad) {
            mRootView.showNoMoreData();
        }
        if (isRefresh) {
            mRootView.showRefreshing();
        }
    }

    private void finishRefresh(boolean isRefresh) throws Exception {
        if (isRefresh) {
            mRootView.hideRefreshing();
        }
    }

    public void loadExchangeTimes(boolean isFirstLoad, boolean isRefresh) {
        // Offline handling matches loadExchangeHistory. A first load calls both methods, so the
        // no-network state is set twice.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            if (isRefresh) {
                mRootView.hideRefreshing();
            }
            return;
        }

        mModel.getExchangeTimes()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Same behavior as onSubscribeRefresh: the loading status on first load, the
                    // spinner on refresh.
                    onSubscribeLoadMore(isFirstLoad, isRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    finishLoadMore(isRefresh);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeTimesBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // An error here puts the whole screen into the error view, even if the
                        // list loaded.
                        mRootView.showErrorView("");
                    }

                    @Override
                    public void onNext(BaseResponse<ExchangeTimesBean> response) {
                        if (response.isSuccess()) {
                            ExchangeTimesBean data = response.getData();
                            // A success without data shows the empty view instead of filling the
                            // header.
                            if (data == null) {
                                mRootView.showEmptyView("");
                            } else {
                                // showContent comes first so the LoadingLayout shows the list
                                // whose header is filled next.
                                mRootView.showContent();
                                mRootView.showExchangeTimes(data);
                            }
                        } else {
                            mRootView.showErrorView(response.getMsg());
                        }
                    }

                });
    }

    private void onSubscribeLoadMore(boolean isFirstLoad, boolean isRefresh, Disposable disposable) throws Exception {
        if (isFirstLoad) {
            mRootView.showNoMoreData();
        }
        if (isRefresh) {
            mRootView.showRefreshing();
        }
    }

    private void finishLoadMore( boolean isRefresh) throws Exception {
        if (isRefresh) {
            mRootView.hideRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The injected fields are then nulled so the presenter keeps
        // no references to the screen.
        super.onDestroy();
        this.list = null;
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
