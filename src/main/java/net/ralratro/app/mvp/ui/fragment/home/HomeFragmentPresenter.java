/*
 * Runs the home screen's network loads and writes their results into the injected adapter and
 * view. Each public load checks connectivity first and then builds the same chain. The request
 * runs on an IO thread with up to three retries, a start hook runs on the main thread, and results
 * are delivered on the main thread. A finish hook hides the refresh spinner, and disposal is tied
 * to the view's lifecycle. loadRecommendGoods can chain into loadCategoryGoods to top up the
 * recommended list, and loadGoodsList ends by calling the view's setRefreshing, which switches
 * later paging to loadGoodsPage.
 */
package net.ralratro.app.mvp.ui.fragment.home;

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
import net.ralratro.app.mvp.model.entity.BannerBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.ui.adapter.HomeAdapter;
import net.ralratro.app.mvp.ui.dialog.UpgradeDialog;
import net.ralratro.app.utils.utils.AppUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

public class HomeFragmentPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<GoodsBean.DataListBean> goodsList;
    /**
     * The adapter that results are written into; the banner and super-list calls cast it to
     * HomeAdapter, so the injected instance must be one.
     */
    @Inject
    BaseRecyclerAdapter adapter;


    @Inject
    public HomeFragmentPresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of the goods list through searchGoods. The chain retries a failed request up
     * to 3 times, 2 seconds apart. The later subscribeOn(mainThread) makes the start hook run on
     * the main thread. doFinally hides the spinner after success, error or disposal. On success a
     * first load or a refresh replaces the adapter data and a load-more appends to it; the view's
     * setRefreshing then decides whether to fetch the next page at once.
     */
    public void loadGoodsList(int page, int pageSize, String keyword, int sortType, boolean first, boolean reset, boolean more) {


        if (!NetworkUtils.isConnected()) {

            mRootView.showMessage(mRootView
                    .getContext()
                    .getResources()
                    .getString(R.string.no_network_msg));

            // On a refresh the spinner has to be stopped here, because no chain is built and
            // doFinally never runs.
            if (reset)
                mRootView.hideRefreshing();
            return;
        }


        ((HomeContract.Model) mModel).searchGoods(page, pageSize,keyword,sortType)


                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startGoodsLoad(reset, first, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishGoodsLoad(reset))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        // A failed response only shows its message; the adapter and the paging
                        // state stay as they were.
                        if (response.isSuccess()) {
                            GoodsBean data = response.getData();
                            // A success with no data changes nothing, not even the load-more
                            // state.
                            if (data != null) {
                                List<GoodsBean.DataListBean> list = data.getDataList();


                                // A first load or refresh replaces the adapter data with the page
                                // only if it is non-empty. A paging response appends to the adapter
                                // data and turns load-more back on.
                                if (reset || first) {

                                    // An empty or null first page leaves the old data on screen
                                    // instead of clearing it.
                                    if (list != null && !(list.size() == 0)) {
                                        adapter.setNewData(list);
                                    }
                                } else if (more) {
                                    // Appends the page and marks this load-more as done so that
                                    // the adapter can ask for the next one.
                                    adapter.addData(list);
                                    adapter.loadMoreComplete();
                                }


                                // Decides whether the next page is fetched now. A list of 1 to 15
                                // items gives setRefreshing(true, false), which only prepares
                                // paging. A list of 0 or 16 or more items, or a null list, gives
                                // setRefreshing(true, true), which at once requests page 1 through
                                // loadGoodsPage. In both cases the view's hasMore becomes true.
                                if ((list != null) && (list.size() < 16 && list.size() > 0)) {
                                    mRootView.setRefreshing(true, false);
                                } else {
                                    mRootView.setRefreshing(true, true);
                                }

                                mRootView.setLoadMoreFinished();
                            }

                        } else {
                            mRootView
                                    .showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the pages that follow once the view's hasMore is true. The request always asks
     * fetchGoods for 16 items, whatever pageSize holds. A full page of 16 keeps load-more open and
     * a shorter page ends it.
     */
    public void loadGoodsPage(int page, int pageSize, boolean first, boolean reset, boolean more) {

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView
                    .getContext()
                    .getResources()
                    .getString(R.string.no_network_msg));

            if (reset)
                mRootView.hideRefreshing();
            return;
        }

        ((HomeContract.Model) mModel).fetchGoods(page, 16)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startPageLoad(reset, first, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishPageLoad(reset))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean data = response.getData();
                            if (data != null) {
                                List<GoodsBean.DataListBean> list = data.getDataList();

                                if (reset || first) {
                                    if (list != null && !(list.size() == 0)) {
                                        adapter.setNewData(list);
                                    }
                                } else if (more) {

                                    adapter.addData(list);

                                    if (list != null && list.size() >= 16) {
                                        adapter.loadMoreComplete();
                                    } else {
                                        // Fewer than 16 items marks the end of the list. Example:
                                        // 9 items on page 3 call loadMoreEnd(true), and paging
                                        // stops there.
                                        adapter.loadMoreEnd(true);
                                    }
                                }


                                // Only a full page registers load-more again, so after a short
                                // page paging stays finished.
                                if (list != null && list.size() >= 16) {
                                    mRootView.setLoadMoreFinished();
                                }
                            }
                        } else {
                            mRootView
                                    .showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread when the request is subscribed: a refresh shows the spinner and a
     * first load calls showNoMoreData. startPageLoad, startCategoryLoad and startRecommendLoad
     * have the same body.
     */
    private void startGoodsLoad(boolean reset, boolean first, Disposable disposable) throws Exception {
        if (reset) {
            mRootView.showRefreshing();
        } else if (first) {
            mRootView.showNoMoreData();
        }
    }

    /**
     * Called through doFinally, so the spinner shown for a refresh is hidden after success, error
     * or disposal alike.
     */
    private void finishGoodsLoad(boolean reset) throws Exception {
        if (reset) {
            mRootView.hideRefreshing();
        }
    }

    private void startPageLoad(boolean reset, boolean first, Disposable disposable) throws Exception {
        if (reset) {
            mRootView.showRefreshing();
        } else if (first) {
            mRootView.showNoMoreData();
        }
    }

    private void finishPageLoad(boolean reset) throws Exception {
        if (reset) {
            mRootView.hideRefreshing();
        }
    }

    /**
     * Tops up the recommended list with hot goods. It always asks for page 1 with pageSize items
     * and merges them through HomeAdapter.updateSuperList. Without a network a first load calls
     * showNetworkError, and other loads show a message.
     */
    public void loadCategoryGoods(int pageSize, boolean first, boolean reset, boolean more) {

        if (!NetworkUtils.isConnected()) {
            if (first) {
                mRootView.showNetworkError();

            } else {
                mRootView.showMessage(mRootView
                        .getContext()
                        .getResources()
                        .getString(R.string.no_network_msg));
            }

            if (reset)
                mRootView.hideRefreshing();

            return;
        }

        ((HomeContract.Model) mModel).fetchHotGoods( 1,pageSize)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startCategoryLoad(reset, first, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishCategoryLoad(reset))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean data = response.getData();
                            if (data != null) {
                                List<GoodsBean.DataListBean> list = data.getDataList();

                                ((HomeAdapter) adapter).updateSuperList( list);
                            }
                        } else {
                            mRootView
                                    .showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Because loadCategoryGoods is chained from a recommended-goods response during a refresh, the
     * spinner is shown again for this second request.
     */
    private void startCategoryLoad(boolean reset, boolean first, Disposable disposable) throws Exception {
        if (reset) {
            mRootView.showRefreshing();
        } else if (first) {
            mRootView.showNoMoreData();
        }
    }

    private void finishCategoryLoad(boolean reset) throws Exception {
        if (reset) {
            mRootView.hideRefreshing();
        }
    }

    /**
     * Loads the banners into the HomeAdapter header on first loads and refreshes. Without a
     * network it returns at once and shows nothing. The fragment passes its reset flag as show, so
     * the spinner appears only for a refresh.
     */
    public void setRefreshing(boolean first, boolean show) {
        if (!NetworkUtils.isConnected()) {
            return;
        }

        ((HomeContract.Model) mModel).fetchBanners()

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startBannerLoad(show, first, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishBannerLoad(show))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerBean>> response) {
                        if (response.isSuccess()) {
                            ((HomeAdapter) adapter).setupBanner(mRootView.getContext(), response.getData());
                        } else {
                            mRootView
                                    .showMessage(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Keyed on show rather than reset, but the value is the same as the fragment's reset flag.
     */
    private void startBannerLoad(boolean show, boolean first, Disposable disposable) throws Exception {
        if (show) {
            mRootView.showRefreshing();
        } else if (first) {
            mRootView.showNoMoreData();
        }
    }

    private void finishBannerLoad(boolean show) throws Exception {
        if (show) {
            mRootView.hideRefreshing();
        }
    }

    /**
     * Clears the injected references after super.onDestroy(), so this presenter no longer holds
     * the adapter, the list or the application objects once the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeAdapter) adapter).getSuperAdapter();
        this.goodsList = null;
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Loads recommended goods into HomeAdapter's super list and, when fewer than pageSize arrive,
     * asks loadCategoryGoods for the difference. Example: the fragment asks for 6. If 4 come back
     * the call is loadCategoryGoods(2); if none come back, or the list is null, it is
     * loadCategoryGoods(6); if all 6 come back there is no second request.
     */
    public void loadRecommendGoods(int page, int pageSize, boolean first, boolean reset, boolean more) {

        if (!NetworkUtils.isConnected()) {
            if (first) {
                mRootView.showNetworkError();
            } else {
                mRootView.showMessage(mRootView
                        .getContext()
                        .getResources()
                        .getString(R.string.no_network_msg));
            }

            if (reset)
                mRootView.hideRefreshing();
            return;
        }

        ((HomeContract.Model) mModel).fetchRecommend(page, pageSize)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRecommendLoad(reset, first, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishRecommendLoad(reset))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        if (response.isSuccess()) {
                            GoodsBean data = response.getData();
                            if (data != null) {
                                List<GoodsBean.DataListBean> list = data.getDataList();
                                ((HomeAdapter) adapter).setupSuperList(mRootView.getContext(), list);

                                // Fill up the missing recommended items with hot goods
                                if (list == null || list.size() == 0) {
                                    loadCategoryGoods(pageSize, first, reset, more);
                                } else {
                                    // A list of exactly pageSize items, or more, needs no top-up.
                                    if (list.size() < pageSize) {
                                        loadCategoryGoods(pageSize - list.size(), first, reset, more);
                                    }
                                }
                            }
                        } else {
                            mRootView
                                    .showMessage(response.getMsg());
                        }
                    }
                });

    }

    private void startRecommendLoad(boolean reset, boolean first, Disposable disposable) throws Exception {
        if (reset) {
            mRootView.showRefreshing();
        } else if (first) {
            mRootView.showNoMoreData();
        }
    }

    private void finishRecommendLoad(boolean reset) throws Exception {
        if (reset) {
            mRootView.hideRefreshing();
        }
    }

    /**
     * Asks the server whether the installed version name, sent with type 1, has a newer release.
     * With no network there is no check and no message. A dialog appears only when the response
     * succeeds, carries data, reports a new version and includes upgrade details; every other
     * outcome stays silent.
     */
    public void checkUpgrade() {
        if (!NetworkUtils.isConnected()) {
            return;
        }

        ((HomeContract.Model) mModel).fetchUpgrade(AppUtils.getVersionName(mRootView.getContext()), 1)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startUpgradeLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishUpgradeLoad())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpgradeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpgradeBean> response) {
                        if (response.isSuccess()) {
                            UpgradeBean data = response.getData();
                            if (data == null) {
                                return;
                            }
                            if (!data.isNewVersion()) {
                                return;
                            }

                            UpgradeBean.DataBean upgradeInfo = data.getData();
                            if (upgradeInfo == null) {
                                return;
                            }

                            UpgradeDialog.getInstance().show(mRootView.getContext(), upgradeInfo);
                        }
                    }

                    // Overriding onError without calling super keeps upgrade-check failures away
                    // from errorHandler, so they show no error to the user.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Empty, so the upgrade check shows no progress indicator either when it starts or when it
     * ends.
     */
    private static void startUpgradeLoad(Disposable disposable) throws Exception {

    }

    private static void finishUpgradeLoad() throws Exception {

    }
}
