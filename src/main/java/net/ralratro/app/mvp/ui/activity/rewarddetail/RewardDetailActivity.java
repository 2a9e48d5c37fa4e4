/*
 * Shows a paged list of rebate entries for the time range passed to start. initData reads the
 * range, sets up the RecyclerView with the injected layout manager and adapter, and asks for page
 * 1. Pull-to-refresh, scroll-to-end and the retry buttons all go through loadData, which keeps the
 * page counter and calls presenter.requestRebateList. The presenter then calls back into the show
 * and hide methods here to switch the LoadingLayout state, the refresh spinner and load-more
 * paging.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;


import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class RewardDetailActivity extends BaseActivity<RewardDetailPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback, RewardDetailContract.View2 {
    private int page;// 加载更多的页码，从1开始
    /**
     * Either bound is null when the starting Intent lacks its extra, since getStringExtra returns
     * null in that case. Both values are passed unchanged to every request.
     */
    private String beforeTime;
    private String afterTime;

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

    public static final String BEFORE_TIME_KEY = "beforeTime";
    public static final String AFTER_TIME_KEY = "afterTime";

    /**
     * Stores the two bounds under BEFORE_TIME_KEY and AFTER_TIME_KEY, the same keys initData reads
     * back.
     */
    public static void start(Context context, String beforeTime, String afterTime) {
        Intent intent = new Intent(context, RewardDetailActivity.class);

        intent.putExtra(BEFORE_TIME_KEY, beforeTime);
        intent.putExtra(AFTER_TIME_KEY, afterTime);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reward_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // presenter, layoutManager and adapter stay null until inject(this) runs here, and
        // initData and loadData use all three.
        DaggerRewardDetailComponent.builder()
                .applicationComponent(appComponent)
                .rewardDetailModule(new RewardDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        beforeTime = intent.getStringExtra(BEFORE_TIME_KEY);
        afterTime = intent.getStringExtra(AFTER_TIME_KEY);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The list needs its layout manager and adapter before loadData runs, because the first
        // response is pushed straight into this adapter.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        loadData(true, false, false);
    }

    /**
     * 显示下拉加载图标
     */
    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * 隐藏下拉加载图标
     */
    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示加载中
     */
    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    /**
     * 显示网络错误
     */
    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // The reload button in the no-network state repeats the first load: the page resets to 1
        // and the full-screen loading state is shown.
        mLoadingLayout.setOnReloadListener(this::onEmptyRetry);
    }

    /**
     * 显示空
     */
    @Override
    public void showEmpty(String mErrorText) {
        mLoadingLayout.setEmptyText(mErrorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String mErrorText) {
        mLoadingLayout.setErrorText(mErrorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::onErrorRetry);
    }

    /**
     * 显示下方的正在加载更多
     */
    @Override
    public void showLoadMore() {

    }

    /**
     * 开启列表的滚动加载更多
     */
    @Override
    public void enableLoadMore() {
        // The presenter calls this only after a page of at least 16 items. It registers this
        // activity as the adapter's load-more listener, so onLoadMore drives the next page.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * 主页面刚进，向服务器请求数据
     * 用户下拉刷新，向服务器请求数据
     *
     * @param isFirstLoad 是否是主页面刚进的时候
     * @param isRefresh   是否是下拉刷新
     * @param isLoadMore  是否是加载更多
     */
    private void loadData(boolean isFirstLoad, boolean isRefresh, boolean isLoadMore) {
        // First load and refresh both reset the page to 1, and load more advances it by one. For
        // example, a first load asks for page 1, two scroll loads ask for pages 2 and 3, and a
        // refresh goes back to page 1.
        if (isRefresh || isFirstLoad) {
            page = 1;
        } else {
            page++;
        }
        presenter.requestRebateList(beforeTime, afterTime, page, isFirstLoad, isRefresh, isLoadMore);
    }

    private void onEmptyRetry(View v) {
        loadData(true, false, false);
    }

    private void onErrorRetry(View v) {
        loadData(true, false, false);
    }

    @Override
    public void onRefresh() {
        loadData(false, true, false);
    }

    @Override
    public void onLoadMore() {
        loadData(false, false, true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }
}
