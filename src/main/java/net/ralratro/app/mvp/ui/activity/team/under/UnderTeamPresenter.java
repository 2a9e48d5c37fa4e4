/*
 * Loads pages of the under-team list and drives the view through its state callbacks.
 * requestTeamPage checks connectivity, then runs the model's request on an IO thread with up to
 * three delayed retries. It shows the loading or refresh state when the subscription starts and
 * clears the refresh spinner when the stream ends. Rows are appended to the adapter the activity
 * also holds, and a page of 16 or more enables load-more.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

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

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class UnderTeamPresenter extends BasePresenter<UnderTeamContract.Model, UnderTeamContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<UserUnderTeamInfoBean.DataBean> teamList;
    @Inject
    BaseRecyclerAdapter adapter;


    @Inject
    public UnderTeamPresenter(UnderTeamContract.Model model, UnderTeamContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only a refresh turns the swipe spinner on, so only a refresh turns it off.
     */
    private void stopRefresh(boolean refresh) throws Exception {
        if (refresh)
            mRootView.hideRefresh();
    }

    /**
     * Runs on the main thread because of the mainThread subscribeOn placed below doOnSubscribe.
     */
    private void showLoadingState(boolean foreLoading, boolean refresh, Disposable disposable) throws Exception {
        if (foreLoading)
            mRootView.showLoading();
        if (refresh)
            mRootView.showRefresh();
    }

    /**
     * pageSize 16 is also the threshold used below. On a load-more, 16 rows call loadMoreComplete,
     * while 9 rows call loadMoreEnd(true).
     */
    public void requestTeamPage(int type, String fcode, int pageNum, boolean foreLoading, boolean refresh, boolean reload) {
        int pageSize = 16;

        // Without a connection, no request is made and the no-network state is shown even for a
        // refresh or load-more. doFinally never runs here, so a refresh spinner is stopped
        // directly.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (refresh)
                mRootView.hideRefresh();
            return;
        }

         UnderTeamPresenter that = this;
        // The first subscribeOn sends the request to IO, the second moves doOnSubscribe to the
        // main thread, and observeOn delivers results there. retryWhen resubscribes only the
        // request, so the loading state is not shown again on each retry.
        this.mModel.getUnderTeamInfo(type, fcode, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> that.showLoadingState(foreLoading, refresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.stopRefresh(refresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUnderTeamInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUnderTeamInfoBean> response) {
                        // A first load or refresh with rows shows the count, switches to content
                        // and appends the rows; with no rows it shows the empty state. A load-more
                        // appends any rows, then finishes or ends the adapter's load-more.
                        if (response.isSuccess()) {
                            List<UserUnderTeamInfoBean.DataBean> teamList = null;
                            UserUnderTeamInfoBean responseBody = response.getData();
                            if (refresh || foreLoading) {
                                if (responseBody != null && responseBody.getData() != null && responseBody.getData().size() > 0) {
                                    teamList = responseBody.getData();
                                    int totalCount = responseBody.getTotalCount();
                                    mRootView.showPageIndex(totalCount);
                                    List<UserUnderTeamInfoBean.DataBean> beans = new ArrayList<>();
                                    for (UserUnderTeamInfoBean.DataBean bean : teamList) {
                                        // Every row is given item type 5 before it is appended.
                                        bean.setItemType(5);
                                        beans.add(bean);
                                    }
                                    mRootView.showContent();
                                    adapter.addData(beans);
                                } else {
                                    mRootView.showEmpty("");

                                }
                            }else if (reload){
                                if (responseBody != null && responseBody.getData() != null && responseBody.getData().size() > 0) {
                                    teamList = responseBody.getData();
                                    int totalCount = responseBody.getTotalCount();
                                    mRootView.showPageIndex(totalCount);
                                    List<UserUnderTeamInfoBean.DataBean> beans = new ArrayList<>();
                                    for (UserUnderTeamInfoBean.DataBean bean : teamList) {
                                        bean.setItemType(5);
                                        beans.add(bean);
                                    }
                                    adapter.addData(beans);
                                }
                                // 不足一页（16 条）说明没有更多数据
                                if (responseBody!=null&&responseBody.getData()!=null&&responseBody.getData().size()>=16){
                                    adapter.loadMoreComplete();
                                }else
                                adapter.loadMoreEnd(true);
                            }
                            // teamList stays null for an empty page, so load-more is enabled only
                            // after a page of at least 16 rows.
                            if (teamList != null && teamList.size() >= 16) {
                                mRootView.enableLoadMore();
                            }

                        } else {
                            // A response that is not successful shows the server's message. A
                            // failure that remains after the retries reaches onError and shows an
                            // empty message.
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("");
                    }
                });

    }

    /**
     * After the base cleanup, this drops the references to the shared list, the adapter and the
     * app-level objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        teamList = null;
        adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
