/*
 * Shows a paged, pull-to-refresh list of group items inside a LoadingLayout, with the page type
 * read from the fragment arguments. lazyLoad wires the refresh listener, builds the GroupsAdapter
 * and starts the first load. Every load goes through loadData, which keeps pageIndex and asks the
 * presenter for that page. The presenter calls back through the View2 methods to set or append
 * items, switch the LoadingLayout status, stop the spinner and end load-more. Views are bound
 * through ButterKnife, and the presenter is injected in setupFragmentComponent.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Index;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.ui.activity.ShareQRCodeActivity;
import net.ralratro.app.mvp.ui.adapter.GroupsAdapter;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 群组界面
 */

public class GroupsFragment extends BaseFragment<GroupsPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerAdapter.ItemEventCallback, GroupsContract.View2 {
    private static final String TAG = "GroupsFragment";
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String PAGE_TYPE = "page_type";
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private GroupsAdapter adapter;
    /**
     * Read in onCreate and left at 0 when no arguments were set; GroupsModel builds a request only
     * for values 1 and 2.
     */
    private int pageType;
    /**
     * 1-based page number of the latest request, shared by the first load, refresh and load-more.
     */
    private int pageIndex;

    public static GroupsFragment newInstance(int type) {
        GroupsFragment fragment = new GroupsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both reload listeners ignore the clicked view and repeat a first-page load.
     */
    private void reloadOnError(View view) {
        loadData(true, false, false);
    }

    private void retryLoad(View view) {
        loadData(true, false, false);
    }

    /**
     * 网络加载数据获取
     */
    private void loadData(boolean flag, boolean refresh, boolean loadMore) {
        // A first load or a refresh restarts at page 1, and anything else moves to the next page.
        // For example, the first load sends page 1, two load-mores send 2 and 3, and a refresh
        // sends 1 again.
        if (refresh || flag) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // The three flags are passed on unchanged so the presenter can tell which UI state to
        // update.
        presenter.requestGroups(pageType, pageIndex, flag, refresh, loadMore);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_groups, container, false);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this fragment's component and injects the presenter, passing this fragment to
        // GroupsModule as the view.
        GroupsComponentImpl.builder()
                .appComponent(appComponent)
                .groupsModule(new GroupsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {
        // Status 0 is the same value showContentState() sets. Here the refresh spinner also stays
        // on.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showError(String message) {
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Rebinding the reload listener on every error makes the retry action restart from page 1.
        mLoadingLayout.setOnReloadListener(this::reloadOnError);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setGroups(List<GroupsItemBean> data) {
        // Replaces all items, as for page 1; appendGroups adds later pages.
        adapter.setNewData(data);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::retryLoad);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty(String message) {
        mLoadingLayout.setEmptyText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showContentState() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void appendGroups(List<GroupsItemBean> data) {
        adapter.addData(data);
    }

    @Override
    public void showNoMoreData(boolean visible) {
        // Forwards the flag to the adapter's end-of-load-more state.
        adapter.loadMoreEnd(visible);
    }

    @Override
    public void setupLoadMore() {
        adapter.setEnableLoadMore(true);
        // This fragment's onLoadMore is the callback, so each scroll to the end requests the next
        // page.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void completeLoadMore() {
        adapter.loadMoreComplete();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void lazyLoad() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // LinearLayoutManager built with only a context uses vertical orientation.
        LinearLayoutManager horizontalHelper = new LinearLayoutManager(getContext());
        List<GroupsItemBean> datas = new ArrayList<>();
        // Starts empty; the first request fills it through setGroups.
        adapter = new GroupsAdapter(getContext(), datas);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, horizontalHelper);

        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                GroupsItemBean data = (GroupsItemBean) adapter.getItem(position);
                // Items whose use state is -1 ignore clicks.
                if (data.getUseState() == -1) {
                    return;
                }
                // Only page type 2 opens the QR share screen, passing 2 and the item's binding
                // phone.
                if (2 == pageType) {
                    //跳转二维码分享页面
                    ShareQRCodeActivity.start(getContext(), 2, data.getBindingPhone());
                }
            }
        });
        // First load of page 1, made once the views and adapter are ready.
        loadData(true, false, false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the list reloads from page 1.
        loadData(true, false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 if the key is absent.
            pageType = getArguments().getInt(PAGE_TYPE, 0);
        }
    }


    @Override
    public void onLoadMore() {
        // Load-more moves pageIndex forward by one.
        loadData(false, false, true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets pageIndex to 1.
        loadData(false, true, false);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Index type) {
        // Only index 0 refreshes this list, once it is set up (lazyLoad, on first showing); other
        // indexes are ignored.
        if (type.getIndex() == 0 && adapter != null) {
            onRefresh();
        }
    }

}
