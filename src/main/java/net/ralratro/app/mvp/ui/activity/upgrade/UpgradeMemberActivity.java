/*
 * Shows the upgrade-member goods list in a RecyclerView inside a SwipeRefreshLayout.
 * setupActivityComponent injects the presenter, layout manager and adapter, and initData wires the
 * list and seeds the adapter. Pull-down and load-more both go through loadData, which keeps the
 * page number in pageIndex and passes the string from MapJsonUtils.mapToString plus the three
 * flags to presenter.requestData. The swipe indicator also serves as the loading indicator.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.RecycleViewDivider;

/**
 * 升级会员商品列表
 */
public class UpgradeMemberActivity extends BaseActivity<UpgradeMemberPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback, UpgradeMemberContract.UpgradeMemberViewContract {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Injected by DaggerUpgradeMemberComponent. The adapter is the same instance the presenter
     * holds.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * Starts at 0, so a first onLoadMore yields page 1. For example, load-more, load-more, then
     * pull-down gives pages 1, 2, then 1.
     */
    private int pageIndex;

    // Starts over at page 1 when either of the first two flags is set, otherwise moves to the next page.
    private void loadData(boolean isLoadMore, boolean byPullDown, boolean isCalledAfterClickEvent) {
        if (isLoadMore || byPullDown) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Both values are stored as strings before MapJsonUtils serializes the map. With pageIndex
        // 3, the map holds pageIndex "3" and pageCount "16".
        Map map = MapJsonUtils.newSortedMap();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageCount", "16");
        presenter.requestData(MapJsonUtils.mapToString(map), isLoadMore, byPullDown, isCalledAfterClickEvent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upgrade_member;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerUpgradeMemberComponent
                .builder()
                .appComponent(appComponent)
                .upgradeMemberModule(new UpgradeMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh listener is set here so that any pull-down resets the page through
        // onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.list_item_divider_10dp_transparent));

        // Six ActivityGoodsBean objects made with the no-argument constructor become the adapter's
        // first data through setNewData.
        List<ActivityGoodsBean> beanList = new ArrayList<>();
        beanList.add(new ActivityGoodsBean());
        beanList.add(new ActivityGoodsBean());
        beanList.add(new ActivityGoodsBean());
        beanList.add(new ActivityGoodsBean());
        beanList.add(new ActivityGoodsBean());
        beanList.add(new ActivityGoodsBean());
        adapter.setNewData(beanList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // Turns on load-more and registers this activity as the adapter's callback.
    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // byPullDown is set, so pageIndex goes back to 1.
        loadData(false, true, false);
    }

    @Override
    public void onLoadMore() {
        // Neither of the first two flags is set, so pageIndex moves up by one.
        // isCalledAfterClickEvent is only passed on to the presenter.
        loadData(false, false, true);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showText(String target) {

    }

    @Override
    public void onNoMore() {

    }
}
