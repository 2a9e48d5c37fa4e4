/*
 * Shows the history of rebate exchanges, with a header for the remaining quota and times,
 * swipe-to-refresh and paged loading. setupActivityComponent injects the presenter, adapter and
 * layout manager. initData needs those, so injection must happen first; it then wires the
 * RecyclerView and starts the first load. loadData tracks the page and tells the presenter which
 * kind of load this is. The presenter answers through the View2 methods, which switch the
 * LoadingLayout between its loading, content, empty, error and no-network states.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;


import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeTimesBean;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

/**
 * <pre>
 *     desc   : 返利兑换列表
 * </pre>
 */
public class ExchangeHistoryActivity extends BaseActivity<ExchangeHistoryPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback,
        ExchangeHistoryContract.View2 {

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

    /**
     * Current page, counting from 1. Set to 1 on first load and refresh, raised by one on each
     * load-more.
     */
    private int page;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchange_history;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerExchangeHistoryComponent
                .builder()
                .appComponent(appComponent)
                .module(new ExchangeHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /**
         * 视图初始化
         */
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView without attaching, so its layout params suit the list.
        // The adapter keeps it as the header that showExchangeTimes later fills.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_view_exchange_history, mRecyclerView, false);
        adapter.addHeaderView(headerView);
        loadData(true, false, false);
    }

    private void loadData(boolean isFirstLoad, boolean isRefresh, boolean isLoadMore) {
        // Example: the first load sets page 1, two load-mores make it 2 and then 3, and a
        // pull-to-refresh sets it back to 1.
        if (isRefresh || isFirstLoad) {
            page = 1;
        } else {
            page++;
        }
        // The quota and times header is fetched only on first load and refresh. A load-more asks
        // only for the next list page.
        if(!isLoadMore){
            presenter.loadExchangeTimes(isFirstLoad, isRefresh);
        }
        presenter.loadExchangeHistory(page, isFirstLoad, isRefresh, isLoadMore);
    }

    @Override
    public void showExchangeTimes(ExchangeTimesBean data) {
        LinearLayout headerLayout = adapter.getHeaderView();
        TextView tvQuota = headerLayout.findViewById(R.id.tv_quota);
        TextView tvTimes = headerLayout.findViewById(R.id.tv_times);
        tvQuota.setText(String.valueOf(data.getQuota()/100));
        tvTimes.setText(data.getTimes() + "次");
    }
    @Override
    public void showErrorView(String errorText) {
        mLoadingLayout.setErrorText(errorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Retrying from the error state starts over as a first load from page 1 and reloads both
        // the header and the list.
        mLoadingLayout.setOnReloadListener(v -> onErrorRetry(v));
    }

    private void onErrorRetry(View v) {
        loadData(true, false, false);
    }


    @Override
    public void showEmptyView(String errorText) {
        mLoadingLayout.setEmptyText(errorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showNetworkError() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // Also retries as a first load from page 1.
        mLoadingLayout.setOnReloadListener(v -> onNetworkErrorRetry(v));
    }

    private void onNetworkErrorRetry(View v) {
        loadData(true, false, false);
    }

    @Override
    public void showNoMoreData() {
        // Sets the loading status. The presenter calls this when a first-load request subscribes,
        // so it serves as the first-load indicator.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        loadData(false, true, false);
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter once enableLoadMore has registered this activity as its listener.
        // It moves to the next page without reloading the header.
        loadData(false,false, true);
    }

    @Override
    public void enableLoadMore() {
        // The presenter calls this after every page of 16 or more items, so the listener is set
        // again each time.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this,mRecyclerView);
    }

}
