/*
 * Loads pages of rebate entries for RewardDetailActivity and feeds them into the shared adapter.
 * requestRebateList checks connectivity, asks the model for a page of 16, and turns the result
 * into view calls. A first load gets the full-screen loading state, a refresh gets the spinner,
 * and a load more either appends items or ends paging. The flags passed in choose the branch, and
 * the activity supplies the page number.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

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
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;
import net.ralratro.app.mvp.model.entity.DateRebateListInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class RewardDetailPresenter extends BasePresenter<RewardDetailContract.Model, RewardDetailContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<DateRebateItemInfoBean> dataList;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    public RewardDetailPresenter(RewardDetailContract.Model model, RewardDetailContract.View2 rootView) {
        super(model, rootView);
    }


    public void requestRebateList(String beforeTime, String afterTime, int page, boolean isFirstLoad, boolean isRefresh, boolean isLoadMore) {

        // When offline, no request is made: the no-network state is shown, and for a refresh the
        // spinner is stopped here because doFinally never runs.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (isRefresh) {
                mRootView.hideRefreshing();
            }
            return;
        }

        mModel.getDateRebateList(beforeTime, afterTime, page, 16)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isFirstLoad) {
                        mRootView.showLoading();
                    }
                    if (isRefresh) {
                        mRootView.showRefreshing();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.hideRefreshing();
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateListInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DateRebateListInfoBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure that survives the RetryWithDelay retries shows the error
                        // state with empty text. Its reload button restarts the list at page 1.
                        mRootView.showError("");
                    }

                    public void handleResponse(BaseResponse<DateRebateListInfoBean> response) {
                        if (response.isSuccess()) {
                            List<DateRebateItemInfoBean> newDateList = null;
                            DateRebateListInfoBean data = response.getData();
                            // First load and refresh replace the list. A non-empty page shows
                            // content and becomes the adapter's data; a missing or empty page
                            // shows the empty state.
                            if (isRefresh || isFirstLoad) {
                                if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                                    newDateList = data.getDataList();
                                    mRootView.showContent();
                                    adapter.setNewData(newDateList);
                                } else {
                                    mRootView.showEmpty("");
                                }
                            } else if (isLoadMore) {
                                if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                                    newDateList = data.getDataList();
                                    adapter.addData(newDateList);
                                }
                                // A full page of 16 or more items means another page may follow,
                                // so paging stays open. A shorter page, such as 10 items, or no
                                // data at all ends paging through loadMoreEnd(true).
                                if (data != null && data.getDataList() != null && data.getDataList().size() >= 16) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd(true);
                                }
                            }

                            // Load more is switched on only after a page of at least 16 items,
                            // whether from a first load, a refresh or load more itself; a page of
                            // 15 leaves it off.
                            if (newDateList != null && newDateList.size() >= 16) {
                                mRootView.enableLoadMore();
                            }
                        } else {
                            mRootView.showError("");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown so the presenter no longer holds the adapter, the
        // list or the app objects once the screen is gone.
        this.dataList = null;
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
