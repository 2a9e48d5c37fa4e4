/*
 * Shows a paged list of after-sale entries with a header row, pull-to-refresh and load-more, and
 * opens the detail screen for a tapped row. Dagger injection in setupFragmentComponent supplies
 * the adapter and layout manager, and initData then wires up the list and requests page 1. Every
 * load goes through loadData, which picks the page number and hands it to the presenter. The
 * presenter calls back through the View2 methods to switch the LoadingLayout state, stop the
 * refresh spinner and turn on load-more.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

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

import butterknife.BindView;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailActivity;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class AfterSaleFragment extends BaseFragment<AfterSaleFragmentPresenter> implements AfterSaleFragmentContract.View2, BaseRecyclerAdapter.ItemEventCallback, SwipeRefreshLayout.OnRefreshListener {

    private final static String TAG = "AfterSaleFragment";
    /**
     * Comes from the module as a LinearLayoutManager built on the host activity, and initData
     * applies it to the RecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * Fragment-scoped, so it is the same instance the presenter fills through setNewData and
     * addData. This class only binds it to the list and reacts to its clicks and load-more events.
     */
    @Inject
    BaseRecyclerAdapter adapter;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts at 0 and only becomes a real page after the first loadData, which sets it to 1.
     * Load-more requests then move it to 2, 3 and so on, and a refresh or reload resets it to 1.
     */
    private int page;//页码

    /**
     * Reload handler installed by showNoNetwork. It restarts as a first load, so the full-screen
     * loading state shows and the page goes back to 1.
     */
    private void onRetryClick(View v) {
        loadData(true, false, false);
    }

    /**
     * Only a call that is neither first nor swipe advances the page, so load-more is the one
     * caller that fetches the next page. Example: after a first load (page 1) and two load-more
     * calls, page is 3; a pull-to-refresh then sends page 1 with isSwipe true. The three flags are
     * passed on so the presenter can choose between replacing and appending rows.
     */
    private void loadData(boolean isFirst, boolean isSwipe, boolean isLodeMore) {
        if (!isSwipe && !isFirst) {
            page++;
        } else {
            page = 1;
        }
        presenter.loadData(page, isFirst, isSwipe, isLodeMore);
    }

    /**
     * Reload handler installed by showError. Like the retry, it reloads page 1 as a first load.
     */
    private void onReloadClick(View v) {
        loadData(true, false, false);
    }

    // 创建布局
    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_after_sale, container, false);
    }

    @Override
    public void initImmersionBar() {
    }

    // 启动页面
    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    // 初始化列表并加载第一页
    @Override
    public void initData(Bundle savedInstanceState) {

        // Pull-to-refresh calls onRefresh, which reloads page 1 with the swipe flag.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView without attaching it, then added as the adapter's
        // header above the rows.
        View listview = LayoutInflater.from(getContext()).inflate(R.layout.header_view_after_sale_list, mRecyclerView, false);
        adapter.addHeaderView(listview);
        // Requests page 1 as a first load, which makes the presenter show the LoadingLayout
        // loading state.
        loadData(true, false, false);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The row's order item id is the value the detail screen is opened with.
            AfterSalesItemBean data = (AfterSalesItemBean) adapter1.getItem(position);
            long orderItemId = data.getOrderItemId();
            ServiceDetailActivity.start(getContext(), orderItemId);
        });


    }

    // 注入依赖
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this fragment as
        // View2, then fills the @Inject fields. The module reads getContext while building the
        // adapter and layout manager, so the fragment must be attached to an activity at this
        // point.
        DaggerAfterSaleComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new AfterSaleFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    // 显示加载错误
    @Override
    public void showError(String error) {
        // Any error text, including the empty string the presenter passes when a request fails,
        // goes to the LoadingLayout. Its reload action then runs onReloadClick.
        mLoadingLayout.setErrorText(error);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::onReloadClick);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called by the adapter once enableLoadMore has registered this fragment as its load-more
     * listener. It fetches the page after the current one.
     */
    @Override
    public void onLoadMore() {
        loadData(false, false, true);
    }

    // 显示空数据
    @Override
    public void showEmpty(String empty) {
        mLoadingLayout.setEmptyText(empty);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 显示提示信息
    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }


    // 首次加载时的页面状态
    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 显示无网络
    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::onRetryClick);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 显示内容
    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 显示下拉刷新动画
    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    // 隐藏下拉刷新动画
    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Returns the host activity, which is null while the fragment is detached. The module's
     * providers and the header inflation both read the context through this.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    // 开启加载更多
    @Override
    public void enableLoadMore() {
        // The presenter calls this only after a page of at least 16 rows, so a list whose first
        // page is shorter does not turn on load-more.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * The swipe flag resets the page to 1. The presenter shows the spinner and later hides it.
     */
    @Override
    public void onRefresh() {
        loadData(false, true, false);
    }
}
