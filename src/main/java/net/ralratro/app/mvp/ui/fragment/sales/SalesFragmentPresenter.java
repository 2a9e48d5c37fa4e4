/*
 * Loads the sales list page by page and drives the view's states. requestSalesList checks
 * connectivity, then requests a page of 16 from the model, shows loading or refresh state on
 * subscribe, and hides the refresh spinner when the stream ends. A successful page replaces the
 * adapter's data on a first load or refresh and is appended on load-more; a page of 16 or more
 * items turns on load-more. The injected adapter is the same one the fragment displays.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.SalesInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class SalesFragmentPresenter extends BasePresenter<SalesContract.Model, SalesContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    List<ExpandableItem> items;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    public SalesFragmentPresenter(SalesContract.Model model, SalesContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 请求列表数据
     *
     * @param page        当前页码
     * @param isFirstPage 是否首页
     * @param isRefresh   是否下拉刷新
     * @param isLoadMore  是否加载更多
     */
    public void requestSalesList(int page, boolean isFirstPage, boolean isRefresh, boolean isLoadMore) {
        // With no connection nothing is requested and the method returns after showNoNetwork(); a
        // refresh also gets hideRefreshing().
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (isRefresh) {
                mRootView.hideRefreshing();
            }
            return;
        }

        ((SalesContract.Model) mModel).getSalesInfo(page, 16)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // These calls run on the main thread because of the subscribeOn(mainThread)
                    // below, while the earlier subscribeOn(io) still decides where the request
                    // runs. RetryWithDelay, which sits upstream, resubscribes only the request, up
                    // to 3 times and 2 seconds apart, so these run once per requestSalesList.
                    if (isFirstPage) {
                        mRootView.showLoading();
                    }

                    if (isRefresh) {
                        mRootView.showRefreshing();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so a refresh always ends with the
                    // spinner hidden.
                    finishLoading(isRefresh);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DataListBean<List<SalesInfoBean>>>>(errorHandler) {

                    public void handleResponse(BaseResponse<DataListBean<List<SalesInfoBean>>> response) {
                        // A non-success response shows its message as an error, while a null data
                        // object is skipped and the view is left as it was.
                        if (response.isSuccess()) {
                            DataListBean<List<SalesInfoBean>> dataListBean = response.getData();
                            if (dataListBean != null) {
                                List<SalesInfoBean> dataList = dataListBean.getDataList();
                                // A first load or refresh replaces the adapter's data only when
                                // the page has items; an empty page changes nothing here, so the
                                // view keeps its current status.
                                if (isRefresh || isFirstPage) {
                                    if (dataList != null && dataList.size() != 0) {
                                        mRootView.showContent();
                                        adapter.setNewData(dataList);
                                    }
                                } else if (isLoadMore) {
                                    adapter.addData(dataList);
                                    // A page with fewer than 16 items, or none, is treated as the
                                    // last page. For example, 10 items are appended and
                                    // loadMoreEnd(true) is called, while exactly 16 only completes
                                    // this load.
                                    if (dataList == null || (dataList != null && dataList.size() < 16)) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }

                                //开启下一页加载更多标识,只有当前页的数据填满时才显示加载更多
                                if (dataList != null && dataList.size() >= 16) {
                                    mRootView.enableLoadMore();
                                }
                            }
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error that outlasts the retries shows the error state with empty
                        // text.
                        mRootView.showError("");
                    }

                    @Override
                    public void onNext(BaseResponse<DataListBean<List<SalesInfoBean>>> response) {
                        handleResponse(response);
                    }
                });
    }

    /**
     * 判断下拉刷新时的状态
     *
     * @param isRefresh
     * @throws Exception
     */
    private void finishLoading(boolean isRefresh) throws Exception {
        // Pairs with the showRefreshing call made on subscribe for refreshes.
        if (isRefresh) {
            mRootView.hideRefreshing();
        }
    }



    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup; a later request would find the
        // adapter and error handler null.
        super.onDestroy();
        this.items = null;
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
