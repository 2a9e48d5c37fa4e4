/*
 * Shows a paged list of goods, choosing the request from the launch extras and from two flags set
 * through the contract callbacks. The static start methods put category, catClass, fromPage,
 * findName and a parcelled first page of results into the intent. initData reads them, sets up the
 * list, and then either shows the carried page directly or calls loadData for the first page.
 * loadData keeps one page counter for keyword lists and another for plain browsing, and every
 * request asks for 16 items. setLoadMoreEnabled and setNoMoreData set reloadFlag and altFlag, and
 * each first load or refresh clears both flags.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Amount;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.ui.activity.search.SearchActivity;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;
import net.ralratro.app.widget.RecycleViewDivider;
import net.ralratro.app.widget.downmenu.DownMenuLayout;
import net.ralratro.app.widget.downmenu.ListMenuAdapter;


/**
 * 商品列表页
 * <li> 开启页面的方法
 * <li> 1 参数 fromPage：全部商品
 * <li> 2 参数 category 传值：按类浏览
 * <li> 3 参数 category catClass 传值：按类浏览 + 细分类
 * <li> 标签搜索页 参数 findName：关键字搜索 根据 fromPage 值 按类别搜索或者商品名搜索
 */
public class GoodsActivity extends BaseActivity<GoodsPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback,
        GoodsContract.View2 {
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;
    @BindView(R.id.down_menu_layout)
    DownMenuLayout mDownMenuLayout;

    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * A 1-based page counter used when findName is empty. It is reset to 1 on a first load or
     * refresh, and also by setLoadMoreEnabled and setNoMoreData.
     */
    private int pageIndex = 1;
    /**
     * A 1-based page counter used only when findName is non-empty.
     */
    private int searchPageIndex = 1;
    /**
     * When this is true and a keyword search came from FROM_SEARCH, loadData calls
     * requestSearchGoods instead of requestGoodsByCategory.
     */
    private boolean reloadFlag;
    /**
     * When this is true and the page was opened with fromPage 1 and no keyword, loadData calls
     * requestMoreGoods instead of requestGoodsList.
     */
    private boolean altFlag;

    private String category;
    /**
     * initData replaces this default with the EXTRA_CAT_CLASS value from the intent.
     */
    private String catClass = "1";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_CAT_CLASS = "catClass";
    public static final String EXTRA_FROM_PAGE = "fromPage";
    public static final String EXTRA_FIND_NAME = "findName";
    public static final String EXTRA_FIND_RESULT = "findResult";

    /**
     * Reads as 0 when the extra is absent. Both the keyword branch and the browse branch of
     * loadData test it against the value 1.
     */
    private int fromPage;
    public static final int FROM_SEARCH = 1;
    private String findName;
    /**
     * The first page of results carried in by startBySearch. Unless fromPage is FROM_SEARCH, it is
     * shown without any request being made.
     */
    private GoodsBean findResult;

    /**
     * 全部商品
     */
    public static void startByPage(Context context, int fromPage) {
        // Only fromPage is set, so initData skips the keyword branch and goes to loadData. With
        // fromPage 1 it asks requestGoodsList for page 1.
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra(EXTRA_FROM_PAGE, fromPage);
        context.startActivity(intent);
    }

    /**
     * 根据类别进行商品查询
     */
    public static void startByCategory(Context context, String category) {
        // fromPage is not set and reads as 0, so loadData uses requestFilteredGoods with this
        // category.
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        context.startActivity(intent);
    }

    /**
     * 根据类别与细分名称进行商品查询
     */
    public static void startByCategoryClass(Context context, String category, String catClass) {
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        intent.putExtra(EXTRA_CAT_CLASS, catClass);
        context.startActivity(intent);
    }

    /**
     * 根据父类别，和标签搜索列表上的关键字比如 茶米油 华为手机
     */
    public static void startBySearch(Context context, String category, String findName,
                                     int fromPage, GoodsBean findResult, String catClass) {
        // findResult travels as a Parcelable extra, and initData reads it back with
        // getParcelableExtra.
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        intent.putExtra(EXTRA_FIND_NAME, findName);
        intent.putExtra(EXTRA_FROM_PAGE, fromPage);
        intent.putExtra(EXTRA_FIND_RESULT, findResult);
        intent.putExtra(EXTRA_CAT_CLASS, catClass);
        context.startActivity(intent);
    }

    /**
     * @param isFirstLoad 首次加载时，重置 index 参数
     * @param isRefresh   下拉刷新时，重置 index 参数
     * @param isLoadMore  上划加载更多时，累加 index 参数
     */
    private void loadData(boolean isFirstLoad, boolean isRefresh, boolean isLoadMore) {
        // For example, a refresh with findName "phone" sets searchPageIndex to 1, and the next
        // load-more makes it 2. pageIndex is left untouched throughout.
        if (isRefresh || isFirstLoad) {
            // Clearing both flags makes every fresh load start with the default request of its
            // branch until the callbacks set the flags again.
            reloadFlag = false;
            altFlag = false;

            if (!TextUtils.isEmpty(findName)) {
                searchPageIndex = 1;
            } else {
                pageIndex = 1;
            }
        } else {
            if (!TextUtils.isEmpty(findName)) {
                searchPageIndex++;
            } else {
                pageIndex++;
            }
        }
        // 有搜索关键字时按 searchPageIndex 分页，否则按 pageIndex 分页
        if (!TextUtils.isEmpty(findName)) {
            // A FROM_SEARCH keyword chooses between the search request and the category request.
            // Any other origin uses the tag request with category and catClass.
            if (FROM_SEARCH == fromPage) {
                if (reloadFlag) {
                    presenter.requestSearchGoods(searchPageIndex, 0, 16, findName, isFirstLoad, isRefresh, isLoadMore);
                } else {
                    presenter.requestGoodsByCategory(searchPageIndex, 16, findName, isFirstLoad, isRefresh, isLoadMore);
                }
            } else {
                presenter.requestGoodsByTags(searchPageIndex, 16, category, findName, catClass, isFirstLoad, isRefresh, isLoadMore);
            }
        } else {
            if (1 == fromPage) {
                if (altFlag) {
                    presenter.requestMoreGoods(pageIndex, 16, isFirstLoad, isRefresh, isLoadMore);
                } else {
                    presenter.requestGoodsList(pageIndex, 16, isFirstLoad, isRefresh, isLoadMore);
                }

            } else {
                presenter.requestFilteredGoods(pageIndex, 16, category, catClass, -1,
                        isFirstLoad, isRefresh, isLoadMore);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // This builds the activity's component with this activity as the view. The injected
        // layoutManager, adapter and presenter must be in place before initData uses them.
        DaggerGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsModule(new GoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 设置RecyclerView 的基本属性
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);

        // The adapter is bound to the RecyclerView before it is set, so the adapter holds the
        // RecyclerView it later needs for load-more.
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.list_item_divider_1dp_eee));

        mDownMenuLayout.setAdapter(new ListMenuAdapter(this));

        Intent intent = getIntent();
        category = intent.getStringExtra(EXTRA_CATEGORY);
        catClass = intent.getStringExtra(EXTRA_CAT_CLASS);
        findName = intent.getStringExtra(EXTRA_FIND_NAME);
        fromPage = intent.getIntExtra(EXTRA_FROM_PAGE, 0);

        // In keyword mode the title replaces the search bar. The empty view gets a reload button,
        // which runs onEmptyClick.
        if (!TextUtils.isEmpty(findName)) {
            mLayoutSearch.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);

            mLoadingLayout.setEmptyReloadButtonVisibile();
            mLoadingLayout.setEmptyImage(R.drawable.youhui_empty_img_shopcart);

            findResult = intent.getParcelableExtra(EXTRA_FIND_RESULT);
            // A carried page with 16 items is shown and load-more is turned on, so the next
            // onLoadMore sends requestGoodsByTags for searchPageIndex 2. With 10 items load-more
            // stays off. A null or empty page shows the empty message. Both paths return before
            // loadData, so no request is sent.
            if (FROM_SEARCH != fromPage) {
                if (findResult != null) {
                    List<GoodsBean.DataListBean> dataList = findResult.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        // 显示搜索商品内容
                        showContent();
                        adapter.setNewData(findResult.getDataList());
                        if (dataList != null && dataList.size() >= 16) {
                            this.enableLoadMore();
                        }
                        return;
                    }
                }
                showEmpty("没有搜索到相关内容");
                return;
            }
        } else {
            mLayoutSearch.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
        }

        // This is reached for browsing, and for keyword searches whose fromPage is FROM_SEARCH.
        loadData(true, false, false);
    }

    @Override
    public void onLoadMore() {
        // This advances the active page counter by one before requesting.
        this.loadData(false, false, true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        loadData(false, true, false);
    }

    /**
     * 设置加载失败提示
     */
    @Override
    public void showError(String errorMessage) {
        // The reload button then repeats a first load, which resets the counters and flags.
        mLoadingLayout.setErrorText(errorMessage);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::onErrorReload);
    }


    /**
     * 设置网络不可用提示
     */
    @Override
    public void showNoNetwork() {
        // As with errors, the reload button runs a first load from page 1.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::onNetworkReload);

    }


    @Override
    public void enableLoadMore() {
        // Turns load-more on and registers this activity as the load-more listener; its onLoadMore()
        // requests the next page.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    private void onNetworkReload(View v) {
        this.loadData(true, false, false);
    }

    private void onErrorReload(View v) {
        this.loadData(true, false, false);
    }

    /**
     * 设置空数据显示
     */
    @Override
    public void showEmpty(String emptyMessage) {
        // The button on the empty view posts an event and closes the page instead of reloading.
        mLoadingLayout.setEmptyText(emptyMessage);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        mLoadingLayout.setOnReloadListener(this::onEmptyClick);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // searchPageIndex restarts only when the search request takes over paging.
        if (enable && !reloadFlag) {
            searchPageIndex = 1;
        }
        reloadFlag = enable;
        // For example, with reloadFlag false, calling this with true sets searchPageIndex and
        // pageIndex to 1 and reloadFlag to true. A second call with true keeps searchPageIndex
        // where it is.
        pageIndex = 1;
    }

    @Override
    public void setNoMoreData(boolean enable) {
        // pageIndex is reset to 1, so the next load-more asks the newly chosen browse request for
        // page 2.
        altFlag = enable;
        pageIndex = 1;
    }

    @Override
    public void showNoMoreData() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void onEmptyClick(View v) {
        // 发送事件后关闭页面
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(0));
        finish();
    }

    @OnClick(R.id.layout_search)
    void clicked(View view) {
        if (view.getId() == R.id.layout_search) {//search
            // getActivity() returns this activity, which serves as the launching context. The
            // current category, catClass and fromPage are passed on.
            SearchActivity.start(getActivity(), category, catClass, fromPage);
        }
    }
}
