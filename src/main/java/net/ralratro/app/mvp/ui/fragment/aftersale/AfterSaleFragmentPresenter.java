package net.ralratro.app.mvp.ui.fragment.aftersale;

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
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * Loads the after-sale list page by page and drives the view's states. loadData checks the network
 * and requests 16 rows for the given page off the main thread. On the main thread it then either
 * replaces the adapter's rows (first load or refresh) or appends them (load-more), and enables
 * load-more when a page is full. The adapter and list are the fragment-scoped instances the
 * fragment also holds, so rows set here appear in its RecyclerView.
 */
public class AfterSaleFragmentPresenter extends BasePresenter<AfterSaleFragmentContract.Model, AfterSaleFragmentContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    List<AfterSalesItemBean> dataList;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    public AfterSaleFragmentPresenter(AfterSaleFragmentContract.Model model, AfterSaleFragmentContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only a pull-to-refresh started the spinner, so only that case stops it. First loads and
     * load-more leave their states to the response handler.
     */
    private void hideLoadingOnDone(boolean isSwipe) throws Exception {
        if (isSwipe) mRootView.hideRefreshing();
    }

    public void loadData(int current, boolean isFirst, boolean isSwipe, boolean isLodeMore) {
        //判断网络
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (isSwipe) {
                mRootView.hideRefreshing();
            }
            return;
        }
        // Runs the request on an IO thread and retries failures through RetryWithDelay(3, 2)
        // before an error reaches onError. The later subscribeOn to the main thread makes
        // doOnSubscribe run there, so the loading state can touch views. Results arrive on the
        // main thread, and the stream is bound to the view's lifecycle.
        mModel.requestAfterSales(current, 16)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(isFirst, isSwipe, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so a spinner started by a refresh is
                    // stopped even when the request fails or is disposed.
                    hideLoadingOnDone(isSwipe);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DataListBean<List<AfterSalesItemBean>>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DataListBean<List<AfterSalesItemBean>>> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error state is shown with empty text, whatever the failure was.
                        mRootView.showError("");
                    }

                    /**
                     * 处理数据
                     */
                    private void handleResponse(BaseResponse<DataListBean<List<AfterSalesItemBean>>> baseResponse) {
                        // A response flagged unsuccessful shows its own message as the error text.
                        if (baseResponse.isSuccess()) {
                            DataListBean<List<AfterSalesItemBean>> data = baseResponse.getData();
                            // A null data object shows the empty state and skips both the adapter
                            // updates and load-more.
                            if (data == null) {
                                mRootView.showEmpty("");
                                return;
                            }
                            List<AfterSalesItemBean> dataList = data.getDataList();
                            // First loads and refreshes replace all rows. An empty or null list
                            // shows the empty state instead and leaves the adapter's previous rows
                            // untouched.
                            if (isSwipe || isFirst) {
                                if (dataList == null || dataList.size() == 0) {
                                    mRootView.showEmpty("");
                                } else {
                                    mRootView.showContent();
                                    adapter.setNewData(dataList);
                                }
                            } else {
                                // Load-more appends the page, then ends paging when the page holds
                                // fewer than 16 rows. For example, 9 rows on page 3 marks the end,
                                // while exactly 16 completes this round so another can follow.
                                if (isLodeMore) {
                                    adapter.addData(dataList);
                                    if (dataList == null || dataList.size() < 16) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                            }
                            // A full page of 16 or more rows registers the load-more listener, and
                            // later full pages repeat the same settings.
                            if (dataList != null && dataList.size() >= 16) {
                                mRootView.enableLoadMore();
                            }
                        } else {
                            mRootView.showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread at subscription. A first load shows the full-screen loading state, a
     * refresh shows the spinner, and load-more shows neither.
     */
    private void showLoadingOnSubscribe(boolean isFirst, boolean isSwipe, Disposable d) throws Exception {
        if (isFirst) mRootView.showLoading();
        if (isSwipe) mRootView.showRefreshing();
    }

    /**
     * Clears the injected references after the base cleanup, so the presenter no longer holds the
     * adapter, list or application once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataList = null;
        this.adapter = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
