/*
 * Loads pages of goods for the goods screen and drives the view and the shared list adapter from
 * the results. Each public request first checks connectivity, then subscribes to one model
 * Observable with retries, start and finish hooks, and a binding to the view's lifecycle. The
 * flags isFirstLoadData, pullToRefresh and loadingMore pick the branch: a refresh or first load
 * shows or replaces content, while load more appends and settles the adapter's footer. Category
 * and list requests top up a batch under 16 by chaining into requestSearchGoods and
 * requestMoreGoods, which append rather than replace.
 */
package net.ralratro.app.mvp.ui.activity.goods;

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
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class GoodsPresenter extends BasePresenter<GoodsContract.Model, GoodsContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber, which passes a request's error here once the retries
     * are used up.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    List<GoodsBean.DataListBean> dataList;
    /**
     * Both come from cached providers in DaggerGoodsComponent, so goodsAdapter is the same
     * instance the activity shows; every result reaches the screen through it.
     */
    @Inject
    BaseRecyclerAdapter goodsAdapter;

    private int pageIndex = 1;

    @Inject
    public GoodsPresenter(GoodsContract.Model model, GoodsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Fetches search results for kw and appends them, either on its own or as the second half of a
     * category page. size counts goods already on screen and only decides the empty case; pageNum
     * and pageSize go to searchGoods. Example: a category refresh that found 10 calls this with
     * size 10 and pageSize 6, and the 6 results are appended after those 10.
     */
    public void requestSearchGoods(int pageNum, int size, final int pageSize, String kw, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {
        // Offline, this only shows the no-network message, for every flag combination, and returns
        // without subscribing.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // subscribeOn(io) runs the request off the main thread. RetryWithDelay resubscribes
        // upstream after an error, up to 3 times, 2 seconds apart, and it sits above
        // doOnSubscribe, so the start hook runs once and not per retry. The second
        // subscribeOn(mainThread) is below doOnSubscribe, so that hook runs on the main thread
        // where it may touch views. observeOn moves onNext and doFinally there too.
        // bindToLifecycle disposes the stream when the view's lifecycle ends, and doFinally runs
        // on that dispose as well.
        mModel.searchGoods(pageNum, pageSize, kw)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startSearchLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> finishSearchLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                // A refresh or first load wins over loadingMore. If none of the
                                // three flags is set, the result is dropped.
                                if (pullToRefresh || isFirstLoadData) {
                                    if (dataListBean == null || dataListBean.size() == 0){
                                        //没有搜索到相关内容
                                        if (size == 0) {
                                            // Reached only with no results. size 0 means nothing
                                            // else is on screen, so the search really came back
                                            // empty.
                                            mRootView.showEmpty("没有搜索到相关内容");
                                        } else {
                                            // A positive size means earlier goods are already
                                            // shown, so the content state stays.
                                            mRootView.showContent();
                                        }
                                    } else {
                                        mRootView.showContent();
                                        mRootView.setLoadMoreEnabled(true);
                                        // addData appends, so goods that a chained category
                                        // request set with setNewData stay in front of these.
                                        goodsAdapter.addData(dataListBean);
                                        mRootView.enableLoadMore();
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    // Example: with pageSize 6, getting 6 closes the footer and
                                    // keeps paging on. Getting 4, or a null list, ends paging with
                                    // loadMoreEnd(true).
                                    if (dataListBean != null && dataListBean.size() >= pageSize) {
                                        goodsAdapter.loadMoreComplete();
                                        mRootView.setLoadMoreEnabled(true);
                                    }else {
                                        goodsAdapter.loadMoreEnd(true);
                                    }
                                }
                            }
                        }else {
                            // A failed response only shows its message and leaves the list as it
                            // is. Transport errors go to ErrorHandleSubscriber instead.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads a filtered, sorted page. A refresh or first load replaces the list through setNewData,
     * and load more appends. The batch test compares against 16, not pageSize. Example: 18 results
     * keep paging open and call enableLoadMore, while 12 results call loadMoreEnd(true).
     */
    public void requestFilteredGoods(int pageNum, int pageSize, String keyword, String gcName, int sortType, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {
        if (!NetworkUtils.isConnected()) {
            // doFinally never runs when we return early, so the refresh indicator is closed here.
            // A first load gets showNoNetwork() instead of a message.
            if (isFirstLoadData){
                mRootView.showNoNetwork();
            }else {
                mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            }
            if (pullToRefresh){
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.fetchGoodsFiltered(pageNum,pageSize,keyword,gcName,sortType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startPagedLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishPagedLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                if (pullToRefresh || isFirstLoadData) {
                                    if (dataListBean != null && dataListBean.size() != 0) {
                                        mRootView.showContent();
                                        goodsAdapter.setNewData(dataListBean);
                                    }else {
                                        // The empty state shows with an empty message. setNewData
                                        // isn't called, so the adapter still holds its previous
                                        // goods.
                                        mRootView.showEmpty("");
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    if (dataListBean != null && dataListBean.size() >= 16)
                                        goodsAdapter.loadMoreComplete();
                                    else
                                        goodsAdapter.loadMoreEnd(true);
                                }
                                // Checked again after either branch, so enableLoadMore() runs for
                                // any full batch, whether from a refresh or from load more.
                                if (dataListBean != null && dataListBean.size() >= 16)
                                    mRootView.enableLoadMore();
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Same flow and 16-item threshold as requestFilteredGoods, but for tag queries. tagType, title
     * and keyWord are passed on in that order as the model's tag_name, tag_value and goods_key.
     */
    public void requestGoodsByTags(int pageNum, int pageSize, String tagType, String title, String keyWord, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {

        if (!NetworkUtils.isConnected()) {
            if (isFirstLoadData){
                mRootView.showNoNetwork();
            }else {
                mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            }
            if (pullToRefresh){
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.fetchGoodsByTags(pageNum,pageSize,tagType,title, keyWord)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startKeywordLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> finishKeywordLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                if (pullToRefresh || isFirstLoadData) {
                                    if (dataListBean != null && dataListBean.size() != 0) {
                                        mRootView.showContent();
                                        goodsAdapter.setNewData(dataListBean);
                                    }else {
                                        mRootView.showEmpty("");
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    if (dataListBean != null && dataListBean.size() >= 16)
                                        goodsAdapter.loadMoreComplete();
                                    else
                                        goodsAdapter.loadMoreEnd(true);
                                }
                                if (dataListBean != null && dataListBean.size() >= 16)
                                    mRootView.enableLoadMore();
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Loads a category page and tops up any batch under 16 with search results, using the category
     * string as the search keyword. size is sent to fetchGoodsByCategory as its first argument.
     * Example: a refresh returning 10 goods sets them, then calls requestSearchGoods with size 10
     * and pageSize 6. An empty refresh calls it with size 0 and the full pageSize, so the empty
     * state appears only if the search is empty too.
     */
    public void requestGoodsByCategory(int size,final int pageSize, String category, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {
        if (!NetworkUtils.isConnected()) {
            if (isFirstLoadData){
                mRootView.showNoNetwork();
            }else {
                mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            }
            if (pullToRefresh){
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.fetchGoodsByCategory(size,pageSize, category)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startFilteredLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> finishFilteredLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                if (pullToRefresh || isFirstLoadData) {
                                    // The chained search has its own start and finish hooks, so on
                                    // a pull it shows and hides the refresh indicator again for
                                    // its own request.
                                    if (dataListBean == null || dataListBean.size() == 0){
                                        //不足一页时用搜索结果补齐
                                        requestSearchGoods(1,0,pageSize, category, isFirstLoadData, pullToRefresh, loadingMore);

                                    } else {
                                        mRootView.showContent();
                                        goodsAdapter.setNewData(dataListBean);
                                        // A full batch enables load more here. A shorter one
                                        // leaves that to the chained search, which calls
                                        // setLoadMoreEnabled(true) and enableLoadMore when it
                                        // finds goods.
                                        if (dataListBean.size() >= 16)
                                            mRootView.enableLoadMore();
                                        else
                                            requestSearchGoods(1,dataListBean.size() ,16 - dataListBean.size(), category, isFirstLoadData, pullToRefresh, loadingMore);
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    if (dataListBean != null && dataListBean.size() >= 16)
                                        goodsAdapter.loadMoreComplete();
                                    else {
                                        // This branch runs only when both refresh flags are false,
                                        // so the chained search takes its own load-more branch.
                                        // There it settles the footer and ends paging if it gets
                                        // fewer than it asked for. Example: 5 results close this
                                        // round, then the search runs with size 5 and pageSize 16
                                        // - 5 = 11. A null list counts as 0.
                                        goodsAdapter.loadMoreComplete();
                                        int got = dataListBean == null ? 0 : dataListBean.size();
                                        requestSearchGoods(1,got ,16 - got, category, isFirstLoadData, pullToRefresh, loadingMore);
                                    }
                                }
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Loads a page of the general list and tops up a batch under 16 through requestMoreGoods,
     * which appends. Example: a refresh with 10 goods sets them, then requests 16 - 10 = 6 more.
     * An empty refresh asks requestMoreGoods for the full pageSize.
     */
    public void requestGoodsList(int size, final int pageSize, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {
        if (!NetworkUtils.isConnected()) {
            if (isFirstLoadData){
                mRootView.showNoNetwork();
            }else {
                mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            }
            if (pullToRefresh){
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.fetchGoodsList(size,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startPageLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> finishPageLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                if (pullToRefresh || isFirstLoadData) {
                                    if (dataListBean == null || dataListBean.size() == 0){
                                        //不足一页时继续获取剩下的
                                        requestMoreGoods(1,pageSize,isFirstLoadData,pullToRefresh,loadingMore);


                                    } else {
                                        mRootView.showContent();
                                        goodsAdapter.setNewData(dataListBean);
                                        if (dataListBean.size() >= 16)
                                            mRootView.enableLoadMore();
                                        else
                                            requestMoreGoods(1,16 - dataListBean.size(),isFirstLoadData,pullToRefresh,loadingMore);
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    if (dataListBean != null && dataListBean.size() >= 16)
                                        goodsAdapter.loadMoreComplete();
                                    else {
                                        // With fewer than 16, this round's footer is closed and
                                        // requestMoreGoods fetches the remainder. Example: 7
                                        // results ask for 9 more, and a null list asks for 16.
                                        // requestMoreGoods then ends paging if it also comes up
                                        // short.
                                        goodsAdapter.loadMoreComplete();
                                        requestMoreGoods(1,16 - (dataListBean == null ? 0 : dataListBean.size()),isFirstLoadData,pullToRefresh,loadingMore);
                                    }
                                }
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Drops the injected references after BasePresenter's own teardown. The request callbacks use
     * goodsAdapter and mErrorHandler, so no request may start after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataList = null;
        this.goodsAdapter = null;
        this.mErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Fetches pageSize extra goods and appends them, as the top-up step of requestGoodsList. On a
     * refresh or first load, any results show content and call setNoMoreData(true). When the
     * result is empty, pageSize decides between the content and empty states. Example: an empty
     * list refresh passes pageSize 16, and an empty reply here shows the empty state.
     */
    public void requestMoreGoods(int size,final int pageSize, boolean isFirstLoadData, boolean pullToRefresh, boolean loadingMore) {
        if (!NetworkUtils.isConnected()) {
            if (isFirstLoadData){
                mRootView.showNoNetwork();
            }else {
                mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            }
            if (pullToRefresh){
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.fetchMoreGoods(size,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startBasicLoading(pullToRefresh, isFirstLoadData, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> finishBasicLoading(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean goodsBean = response.getData();
                            if (goodsBean != null) {
                                List<GoodsBean.DataListBean> dataListBean = goodsBean.getDataList();
                                if (pullToRefresh || isFirstLoadData) {
                                    if (dataListBean != null && dataListBean.size() != 0) {
                                        mRootView.showContent();
                                        mRootView.setNoMoreData(true);
                                        goodsAdapter.addData(dataListBean);
                                    }else if (pageSize < 16) {
                                        // A top-up under 16 follows the 16 - pageSize goods that
                                        // requestGoodsList has already shown.
                                        mRootView.showContent();
                                    }else {
                                        mRootView.showEmpty("");
                                    }
                                }
                                else if (loadingMore){
                                    goodsAdapter.addData(dataListBean);
                                    // Example: a top-up for 6 that gets 6 closes the footer and
                                    // calls setNoMoreData(true). Getting 3 ends paging with
                                    // loadMoreEnd(true).
                                    if (dataListBean != null && dataListBean.size() >= pageSize) {
                                        goodsAdapter.loadMoreComplete();
                                        mRootView.setNoMoreData(true);
                                    }else {
                                        goodsAdapter.loadMoreEnd(true);
                                    }
                                }
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }


    /**
     * Callers pass pullToRefresh as needShowLoadingView. A pull shows the refresh indicator, a
     * first load shows the full loading state, and load more shows neither. The six start hooks
     * share this body, and so do the six finish hooks. This one serves requestSearchGoods;
     * Filtered serves requestGoodsByCategory, Keyword serves requestGoodsByTags, Page serves
     * requestGoodsList, Paged serves requestFilteredGoods and Basic serves requestMoreGoods.
     */
    private void startSearchLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    /**
     * During a category refresh this hook runs first, then startSearchLoading runs again with the
     * same flags if the chained search starts.
     */
    private void startFilteredLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    private void startKeywordLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    private void startPageLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    private void startPagedLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    /**
     * During a list refresh this hook runs after startPageLoading, with the same flags passed
     * through from requestGoodsList.
     */
    private void startBasicLoading(boolean needShowLoadingView, boolean isFirstLoadData, Disposable disposable){
        if (needShowLoadingView)
            mRootView.showRefreshing();
        else if (isFirstLoadData)
            mRootView.showLoading();
    }

    /**
     * Only the refresh indicator is closed here. doFinally calls it on completion, on an error
     * after the retries, or on dispose; a first load's loading state is left to the view.
     */
    private void finishSearchLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }

    private void finishFilteredLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }

    private void finishKeywordLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }

    /**
     * The chained requestMoreGoods closes its own indicator through finishBasicLoading,
     * independent of this call.
     */
    private void finishPageLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }

    private void finishPagedLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }

    private void finishBasicLoading(boolean pullToRefresh){
        if (pullToRefresh) mRootView.hideRefreshing();
    }
}
