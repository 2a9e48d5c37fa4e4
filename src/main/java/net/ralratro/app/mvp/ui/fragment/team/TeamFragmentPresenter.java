/*
 * Loads pages of team members for TeamFragment and pushes them into the shared adapter. loadPage
 * checks connectivity, then asks the model for a page of 16 on an IO thread, retrying up to three
 * times. On the main thread it replaces the adapter data for a first load or refresh, appends it
 * for a load-more, or reports empty, error or no-network through the view. The team component sets
 * the injected fields after construction, and onDestroy clears them.
 */
package net.ralratro.app.mvp.ui.fragment.team;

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

public class TeamFragmentPresenter extends BasePresenter<TeamContract.Model, TeamContract.View2> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager repositoryManager;
    @Inject
    Application application;
    /**
     * Comes from the same cached provider the adapter factory receives; loadPage changes the
     * adapter, never this list directly.
     */
    @Inject
    List<UserUnderTeamInfoBean.DataBean> items;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    public TeamFragmentPresenter(TeamContract.Model model, TeamContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only the swipe indicator is stopped here; the LoadingLayout state is left to the response
     * and error handlers.
     */
    private void hideLoading(boolean pullToRefresh) throws Exception {
        if (pullToRefresh)
            mRootView.hideRefreshing();
    }

    /**
     * Both flags can be true at once, in which case the loading call and the swipe indicator both
     * run before the request starts.
     */
    private void updateLoadingState(boolean showLoading, boolean pullToRefresh, Disposable disposable) throws Exception {

        if (showLoading) mRootView.showLoading();
        if (pullToRefresh) mRootView.showRefreshing();


    }


    /**
     * Load page - loads content of current page from server
     *
     * @param pageType      页面类型, 1,2,3 为一级,二级,三级团队
     * @param pageIndex     页码, 从1开始
     * @param showLoading   whether to show the loading view
     * @param pullToRefresh whether the swipe refresh indicator is shown
     * @param isLoadMore    whether the page is appended to the loaded data
     */
    public void loadPage(int pageType, int pageIndex, boolean showLoading, boolean pullToRefresh, boolean isLoadMore) {
        // A page counts as full when it holds at least rows items, and only a full page keeps
        // load-more going.
        int rows=16;//每页返回16条数据
        //判断网络
        if (!NetworkUtils.isConnected()) {
            // No request is made without a network, so doFinally never runs on this path; that is
            // why the swipe indicator has to be stopped here.
            mRootView.showNoNetwork();
            if (pullToRefresh) {
                mRootView.hideRefreshing();
            }
            return;
        }

        // The first subscribeOn puts the network call on an IO thread. The later
        // subscribeOn(mainThread) runs the doOnSubscribe view updates on the main thread.
        // RetryWithDelay(3, 2) re-subscribes up to three times, two seconds apart, before onError
        // is reached.
        mModel.getUserUnderTeamInfo(pageType, pageIndex, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    updateLoadingState(showLoading, pullToRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so a refresh's indicator
                    // stops in every case.
                    hideLoading(pullToRefresh);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUnderTeamInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUnderTeamInfoBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<UserUnderTeamInfoBean> response) {
                        // A response flagged unsuccessful shows its own message; an exception in
                        // the stream goes to onError instead.
                        if (response.isSuccess()) {
                            UserUnderTeamInfoBean  model=response.getData();
                            List<UserUnderTeamInfoBean.DataBean> dataBeans=null;
                            // A first load or a refresh replaces the adapter data. An empty or
                            // missing page leaves the adapter as it was and calls showEmpty with an
                            // empty message.
                            if (pullToRefresh || showLoading) {
                                if (model!=null&&model.getData()!=null&&model.getData().size()>0){
                                    dataBeans=model.getData();
                                    List newData=new ArrayList<>();
                                    for (UserUnderTeamInfoBean.DataBean dataBean:dataBeans){
                                        // Each item takes the page type as its item type, so, for
                                        // example, third-level rows carry type 3.
                                        dataBean.setItemType(pageType);
                                        newData.add(dataBean);
                                    }
                                    mRootView.showContent();
                                    // Replacing the data drops every page loaded before this first
                                    // load or refresh.
                                    adapter.setNewData(newData);
                                }else {
                                    mRootView.showEmpty("");
                                }

                            } else if (isLoadMore) {
                                //数据追加
                                if (model!=null&&model.getData()!=null&&model.getData().size()>0){
                                    dataBeans=model.getData();
                                    List newData=new ArrayList<>();
                                    for (UserUnderTeamInfoBean.DataBean dataBean:dataBeans){
                                        dataBean.setItemType(pageType);
                                        newData.add(dataBean);
                                    }
                                    // The state is not changed here, so an empty load-more page
                                    // simply adds nothing.
                                    adapter.addData(newData);
                                }
                                //如果请求的数量等于要请求的数量, 继续加载下一页
                                if (model!=null&&model.getData()!=null&&model.getData().size()>=rows) {
                                    // With rows at 16, a page of 16 items calls loadMoreComplete
                                    // so the next page can be requested, while a page of 9 or an
                                    // empty page calls loadMoreEnd(true).
                                    adapter.loadMoreComplete();
                                } else {
                                    //加载结束
                                    adapter.loadMoreEnd(true);
                                }
                            }

                            // dataBeans stays null for empty pages and for loads that are none of
                            // first, refresh or load-more. So enableLoadMore() only runs after a
                            // non-empty page of at least 16 items.
                            if (dataBeans != null) {
                                if (dataBeans.size() >= rows) {
                                    mRootView.enableLoadMore();
                                }
                            }
                        } else {
                            // The server's message is shown in the error state, and the reload
                            // action restarts from page 1.
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached once the retries are used up; the error text is empty.
                        mRootView.showError("");
                    }


                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the adapter and the other injected fields are null, so loadPage must not be
        // called on this presenter again.
        this.adapter = null;
        this.items = null;
        this.errorHandler = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
