/*
 * Shows the monthly sales list: a header with the month total taken from the arguments, above a
 * paged RecyclerView inside a swipe-refresh layout and a status layout. setupFragmentComponent
 * injects the layout manager, adapter and presenter, then initData wires the views and requests
 * page one. Pull-to-refresh, retry, reload and load-more all go through fetchPage, which keeps the
 * page counter and calls the presenter, and the presenter answers through the View2 callbacks.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class SalesFragment extends BaseFragment<SalesFragmentPresenter> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerAdapter.ItemEventCallback, SalesContract.View2 {

    private static final String TAG = SalesFragment.class.getSimpleName();

    private static final String TOTAL_MONTH_SALE = "totalMonthSale";

    private double totalMonthSale; //用来传入本月销售总值

    /**
     * Holds the page last requested: reset to 1 for first loads and refreshes, and raised by one
     * for load-more. It stays 0 until the first fetchPage.
     */
    private int page;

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
     * The total travels in the arguments bundle, which Android keeps when it recreates the
     * fragment; onCreate reads it back.
     */
    public static SalesFragment newInstance(double totalSale) {
        SalesFragment mFragment = new SalesFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble(TOTAL_MONTH_SALE, totalSale);
        mFragment.setArguments(bundle);

        return mFragment;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales, container, false);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the result is null while the fragment is detached; the
        // module builds the layout manager from this context.
        return getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives 0, and with no arguments the field keeps its default of 0.
            totalMonthSale = getArguments().getDouble(TOTAL_MONTH_SALE, 0d);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //使用辅助类绑定初始化RecyclerView
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // The header is inflated against the RecyclerView without being attached, so it gets
        // layout params suited to the list; the adapter then adds it as a header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_sales_list, mRecyclerView, false);
        TextView mSalesTotalTv = headerView.findViewById(R.id.tv_sale_month);

        mSalesTotalTv.setText(MoneyUtils.formatYuan(totalMonthSale));
        adapter.addHeaderView(headerView);

        // This is the initial load: showLoading is true, so fetchPage sets page to 1 and the
        // presenter treats the request as the first page.
        fetchPage(true, false, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a new component on each call, and build() throws if either input is missing. The
        // adapter comes from a cached provider, so the fragment and the presenter share one
        // instance.
        SalesFragmentComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SalesFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object msg) {

    }

    @Override
    public void killMyself() {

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
    public void showError(String errorText) {
        mLoadingLayout.setErrorText(errorText);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::retry);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // For a refresh, scrollTop is true, so page resets to 1 and the presenter replaces the
        // list contents.
        fetchPage(false, true, false);
    }

    @Override
    public void showEmpty(String msg) {
        mLoadingLayout.setEmptyText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::reload);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void enableLoadMore() {
        // The presenter calls this whenever a page returns 16 or more items; it registers this
        // fragment as the load-more listener for the RecyclerView.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * For load-more, neither showLoading nor scrollTop is set, so fetchPage raises the page by
     * one, e.g. from 1 to 2.
     */
    @Override
    public void onLoadMore() {
        //触发自动加载更多时调用
        fetchPage(false, false, true);
    }

    /**
     * retry and reload behave the same: each asks for the first page with the loading state. They
     * are the reload listeners set by showError and showNoNetwork.
     */
    private void retry(View view) {
        fetchPage(true, false, false);
    }


    private void reload(View view) {
        fetchPage(true, false, false);
    }


    /**
     * The flags are passed to the presenter as isFirstPage, isRefresh and isLoadMore, in that
     * order. page resets to 1 when showLoading or scrollTop is set and otherwise goes up by one.
     * For example, after page 3 a load-more asks for page 4 and a refresh goes back to 1. The
     * counter changes before the request is made, whatever its outcome.
     */
    private void fetchPage(boolean showLoading, boolean scrollTop, boolean loadMore) {
        if (!scrollTop && !showLoading) {
            page++;
        } else {
            page = 1;
        }
        presenter.requestSalesList(page,showLoading,scrollTop,loadMore);
    }


    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

}
