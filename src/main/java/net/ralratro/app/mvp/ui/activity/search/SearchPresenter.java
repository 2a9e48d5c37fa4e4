/*
 * Runs the search screen's goods queries and keeps its keyword history in Realm. The goods methods
 * check connectivity, fetch on the io scheduler with retries, show and hide loading on the main
 * thread and report to the view through showGoods or showMessage; errors go to the injected error
 * handler. Saving a keyword deletes an earlier record with the same keyword and then inserts
 * asynchronously. loadHistory registers a change listener whose callbacks push the ordered list
 * back to the view. The Realm is opened on the constructing thread and, as Realm instances are
 * thread-confined, is used only there.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.KeywordsBean;
import net.ralratro.app.mvp.model.entity.RealmHistoryBean;
import net.ralratro.app.utils.AssetReader;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * Owns the Realm opened in the constructor for search history and runs the goods queries. onDestroy()
 * releases all of it.
 */
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    /**
     * Holds only the most recent async transaction, so onDestroy can cancel at most one pending
     * save or clear.
     */
    private RealmAsyncTask realmTask;

    //实时监听表中数据的变化，改变后数据会自动更新
    private RealmResults<RealmHistoryBean> historyResults;
    //数据变化监听
    private OrderedRealmCollectionChangeListener<RealmResults<RealmHistoryBean>> historyListener =
            (historyBeans, changeSet) -> onHistoryChanged(historyBeans, changeSet);
    /**
     * loadGoods uses this for every request, and nothing in this class reassigns it, so the older
     * endpoint is always asked for page 1.
     */
    private int pageIndex = 1;
    private Realm realm;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View2 rootView) {
        super(model, rootView);
        // Opened here and closed in onDestroy; every query and transaction below runs on this
        // instance.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending transaction and the listeners are released first, before the Realm they
        // belong to is closed.
        if (realmTask != null && !realmTask.isCancelled()) {
            realmTask.cancel();
        }
        if (historyResults != null) {
            historyResults.removeChangeListener(historyListener);
            historyResults.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 用关键词查询第一页商品，不足16个时继续补充查询
     */
    public void searchFirstPage(int page, int pageSize, String key) {
        // When offline, the view shows the no-network message and no request is made.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // The call runs on io. RetryWithDelay(3, 2) retries a failed call up to three times, two
        // seconds apart. doOnSubscribe sits under subscribeOn(mainThread), so showLoading runs on
        // the main thread. The lifecycle binding ends the request along with the view.
        mModel.searchGoods(page, pageSize, key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startSearchLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopSearchLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> goodsBeanBaseResponse) {
                        //网络拿到数据，直接将当前页面刷新
                        if (goodsBeanBaseResponse.isSuccess()) {
                            GoodsBean data = goodsBeanBaseResponse.getData();
                            // An empty first page falls back to the older endpoint with no earlier
                            // goods, so that call shows its own result or the no-results message.
                            if (data == null || data.getDataList() == null || data.getDataList().size() <= 0) {
                                loadGoods(0, pageSize, key, null);
                                return;
                            }
                            List<GoodsBean.DataListBean> dataList = data.getDataList();
                            //这里需要判断商品列表的size
                            if (dataList.size() == 0) {
                                loadGoods(dataList.size(), pageSize, key, null);
                            } else {
                                //如果小于16个宝贝，则继续查询补足
                                if (dataList.size() < 16) {
                                    // For example, with 10 goods on the first page, loadGoods(10,
                                    // 6, key, data) asks for 6 more and appends them to data, so
                                    // the view receives up to 16 in one list.
                                    loadGoods(dataList.size(), 16 - dataList.size(), key, data);
                                } else {
                                    //显示商品
                                    mRootView.showGoods(data);
                                }
                            }
                        } else {
                            // A response flagged unsuccessful shows the server's message and opens
                            // nothing.
                            mRootView.showMessage(goodsBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据分类和关键词查询商品列表
     */
    public void searchByCategory(int pageIndex, int pageSize, String categoryProduct, String keywords, String categoryClass) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Same scheduling, retry, loading and lifecycle chain as searchFirstPage.
        mModel.searchGoodsFiltered(pageIndex, pageSize, categoryProduct, keywords, categoryClass)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startFilteredLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopFilteredLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> goodsBeanBaseResponse) {
                        //网络拿到数据，直接将当前页面刷新
                        if (goodsBeanBaseResponse.isSuccess()) {
                            GoodsBean data = goodsBeanBaseResponse.getData();
                            // Only null data is reported as no results; data with an empty list
                            // still goes to showGoods, which opens the goods screen.
                            if (data == null) {
                                mRootView.showMessage("没有搜索到结果哦");
                                return;
                            }
                            List<GoodsBean.DataListBean> dataList = data.getDataList();
                            mRootView.showGoods(data);
                        } else {
                            mRootView.showMessage(goodsBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存搜索历史
     */
    public void saveHistory(String key) {

        //删除重复记录
        deleteHistory(key);
        // The synchronous delete above has committed before this insert is queued, so the new
        // record is never the one removed. Each record stores the current time, which loadHistory
        // sorts on, newest first.
        realmTask = realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmHistoryBean realmObject = realm.createObject(RealmHistoryBean.class);
                realmObject.setKeywords(key);
                realmObject.setTime(System.currentTimeMillis());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Logger.debug("添加成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.debug("添加失败");
            }
        });
    }

    /**
     * 删除单条的记录
     */
    private void deleteHistory(String key) {
        // Only records whose keywords equal key exactly match, so keywords that differ in case or
        // spacing count as different.
        final RealmResults<RealmHistoryBean> results = realm
                .where(RealmHistoryBean.class)
                .equalTo("keywords", key)
                .findAll();
        // executeTransaction blocks the calling thread until the delete commits, and only the
        // first match is deleted.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (null == results || results.size() == 0) {
                    return;
                }
                results.get(0).deleteFromRealm();
            }
        });
    }

    /**
     * 删除所有的历史记录
     */
    public void clearHistory() {
        // Deletes every history record in a background transaction. If loadHistory has registered
        // its listener, the change delivers an empty list and showHistory hides the history
        // section.
        realmTask = realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RealmHistoryBean.class);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Logger.debug("删除成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.debug("删除失败");
            }
        });
    }

    /**
     * 用旧接口查询指定关键词的商品，已有商品时追加到bean后显示
     */
    private void loadGoods(int loadedCount, int size, String keyword, GoodsBean bean) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Requests only the missing count, size, from the older endpoint, always at pageIndex.
        mModel.searchGoodsSorted(pageIndex, size, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startGoodsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopGoodsLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> goodsBeanBaseResponse) {
                        //网络拿到数据，直接将当前页面刷新
                        if (goodsBeanBaseResponse.isSuccess()) {
                            GoodsBean data = goodsBeanBaseResponse.getData();
                            if (data != null && data.getDataList() != null) {
                                List<GoodsBean.DataListBean> dataList = data.getDataList();
                                //这里需要判断商品列表的size
                                if (loadedCount == 0) {
                                    // A loadedCount of 0 means the first page had nothing, so the
                                    // new data is shown as it is.
                                    mRootView.showGoods(data);
                                } else {
                                    if (bean != null) {
                                        // The new items are appended to bean's own list, so only
                                        // bean reaches the view and the new response's other
                                        // fields are not shown.
                                        List<GoodsBean.DataListBean> dataBeans = bean.getDataList();
                                        dataBeans.addAll(dataList);
                                        bean.setDataList(dataBeans);
                                        mRootView.showGoods(bean);
                                    }
                                }
                            } else if (bean != null) {
                                // When the top-up returns no data, the first page's goods are
                                // still shown.
                                mRootView.showGoods(bean);
                            } else {
                                // Null data or a null list with no earlier goods is reported as
                                // "no results".
                                mRootView.showMessage("没有搜索到结果哦");
                            }
                        } else {
                            mRootView.showMessage(goodsBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 以下是显示dialog逻辑
     */
    private void startSearchLoading(Disposable disposable) throws Exception {
        // Called from doOnSubscribe placed under subscribeOn(mainThread), so this runs on the main
        // thread.
        mRootView.showLoading();
    }

    private void stopSearchLoading() throws Exception {
        // Called from doFinally, so loading is hidden after success, after an error, and on
        // disposal.
        mRootView.hideLoading();
    }

    private void startGoodsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void startFilteredLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopGoodsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void stopFilteredLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 数据库监听，因为是异步
     */
    private void onHistoryChanged(RealmResults historyBeans, OrderedCollectionChangeSet changeSet) {
        if (changeSet != null) {
            // Copies the live results into a fixed list in the query's newest-first order, so the
            // adapter's list does not change underneath it.
            List<RealmHistoryBean> list = new ArrayList<>();
            for (int i = 0; i < historyBeans.size(); i++) {
                list.add((RealmHistoryBean) historyBeans.get(i));
            }
            mRootView.showHistory(list);
        }
    }

    /**
     * 获取搜索词
     */
    public void loadRecommendKeywords() {
        // Reads the bundled recommendation JSON from assets and parses it with Gson synchronously
        // on the calling thread.
        String json = AssetReader.readAssetAsString("search_recommend.json", mRootView.getActivity());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        KeywordsBean searchKeywordsBean = gson.fromJson(json, KeywordsBean.class);
        List<KeywordsBean.DataBean> mKeywords = searchKeywordsBean.getData();
        mRootView.showKeywords(mKeywords);
    }

    /**
     * 获取历史记录
     */
    public void loadHistory() {
        // findAllAsync returns at once with results not yet loaded; the listener receives the
        // records sorted newest first when the query completes and after each later change.
        historyResults = realm.where(RealmHistoryBean.class).sort("time", Sort.DESCENDING).findAllAsync();
        historyResults.addChangeListener(historyListener);
    }
}
