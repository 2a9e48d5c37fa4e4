/*
 * Loads pages of groups for the groups screen: requestGroups checks the network, asks the model
 * for a page of 16, and on the main thread decides whether the view replaces or appends the list
 * or shows an empty, error or no-more-data state. Progress indicators are switched on when the
 * request is subscribed, and the scroll indicator is switched off in doFinally. Each item is
 * tagged with the requested type before it reaches the view. The three @Inject fields are set
 * after construction and cleared in onDestroy.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.utils.utils.NetworkUtils;

public class GroupsPresenter extends BasePresenter<GroupsContract.Model, GroupsContract.View2> {
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    public GroupsPresenter(GroupsContract.Model model, GroupsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Stamps type onto each bean in place and copies the beans into a new list; a null page
     * becomes an empty list, so this never returns null.
     */
    private List<GroupsItemBean> markItemType(List<GroupsItemBean> list,int type){
        List<GroupsItemBean> data=new ArrayList<>();
        if(list==null)
            return data;
        for(GroupsItemBean bean:list){
            bean.setItemType(type);
            data.add(bean);
        }
        return data;
    }

    /**
     * pullToRefresh or scrollToBottom makes the page replace the list. With neither set, the
     * page is appended only when isReset is true; otherwise nothing is shown.
     */
    public void requestGroups(final int type, int pageNum, final boolean pullToRefresh, boolean scrollToBottom,final boolean isReset) {
        //判断是否断网
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            // doFinally below never runs when there is no network, so the matching hideRefreshing()
            // call for a scroll load is made here.
            if(scrollToBottom)
                mRootView.hideRefreshing();
            return;
        }
            // Order matters: retryWhen follows the io subscribeOn, so each retry resubscribes the
            // fetch on an io thread, and doFinally follows retryWhen, so hideRefreshing runs once
            // after all attempts end rather than after each failed one.
            mModel.fetchGroups(type,pageNum, 16)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        if (pullToRefresh) mRootView.showLoading();
                        if (scrollToBottom) mRootView.showRefreshing();
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(()->{
                        if (scrollToBottom)
                            mRootView.hideRefreshing();
                    })
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<GroupsItemBean>>>>(mErrorHandler) {
                        @Override
                        public void onNext(NewBaseResponse<DataListBean<List<GroupsItemBean>>> response) {
                            if(response.isSuccess()){
                                if(response.getData()==null){
                                    mRootView.showEmpty("");
                                }else {
                                    // The beans inside the response are modified in place, so the
                                    // caller's response object also carries the new item type.
                                    List<GroupsItemBean> list=markItemType(response.getData().getDataList(),type);
                                    // On the replace path an empty page gives showEmpty("") instead
                                    // of an empty list.
                                    if (pullToRefresh||scrollToBottom) {
                                        if (list != null && list.size() != 0) {
                                            mRootView.showContentState();
                                            mRootView.setGroups(list);
                                        } else
                                            mRootView.showEmpty("");
                                    } else {
                                        // Example: a load-more page of 10 items is appended, and
                                        // 10 < 16 gives showNoMoreData(true); a page of 16 is
                                        // appended, gets completeLoadMore, and then the check
                                        // below also calls setupLoadMore.
                                        if(isReset){
                                            mRootView.appendGroups(list);
                                            //返回数据为空或不足一页时显示没有更多数据
                                            if (list==null||list.size() < 16)
                                                mRootView.showNoMoreData(true);
                                            else
                                                mRootView.completeLoadMore();
                                        }
                                    }
                                    // A full page of 16 or more calls setupLoadMore() on every
                                    // path, including after appendGroups.
                                    if (list != null && list.size() >=16)
                                            mRootView.setupLoadMore();
                                }
                            }else{
                                mRootView.showError(response.getMsg());
                            }
                        }

                        // Reached once RetryWithDelay stops retrying; this override does not call
                        // super.onError, and the view gets an empty message instead of the
                        // throwable's text.
                        @Override
                        public void onError(Throwable t) {
                            mRootView.showError("");
                        }
                    });

    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after super.onDestroy() and must not be used after this
        // point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
