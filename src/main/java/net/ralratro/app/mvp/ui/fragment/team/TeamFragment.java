/*
 * Shows a list of team members for one page type, with pull-to-refresh, load-more and a
 * LoadingLayout for the error, empty and no-network states. The page type is read from the
 * arguments bundle in onCreate. setupFragmentComponent supplies the presenter, adapter and layout
 * manager, and lazyLoad makes the first request. Every load goes through loadPage, which keeps the
 * page counter and forwards to TeamFragmentPresenter.loadPage; the presenter then calls back into
 * the View2 methods here. Only for page type 3 does tapping a row open UnderTeamActivity with that
 * member's details.
 */
package net.ralratro.app.mvp.ui.fragment.team;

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
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;
import net.ralratro.app.mvp.ui.activity.team.under.UnderTeamActivity;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class TeamFragment extends BaseFragment<TeamFragmentPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback,TeamContract.View2 {

    private static final String TAG = "TeamFragment";
    private static final String  PAGE_TYPE_KEY= "page_type";
    private static final String FCODE_KEY = "fcode";

    @Inject
    RecyclerView.LayoutManager layoutManager;//处理RecyclerView 展示的布局排列
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * Page number of the last request: a first load, retry or refresh resets it to 1, and each
     * load-more adds one.
     */
    private  int pageIndex;//第一页为1
    /**
     * Passed to the presenter as the team level; it stays 0 when the arguments carry no page_type.
     */
    private int pageType;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     *
     * @param pageType 页面类型, 1,2,3 为一级,二级,三级团队, 4 使用单独的接口
     */
    public static TeamFragment newInstance(int pageType) {
        // The page type travels in the arguments bundle rather than in a field, and onCreate reads
        // it back, which also works when Android recreates the fragment from its arguments.
        TeamFragment fragment = new TeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE_KEY,pageType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Used as the reload action of the no-network state; it restarts from page 1 as a showLoading
     * load.
     */
    private void onReloadClicked(View view) {
        //重新加载数据
        loadPage(true,false,false);
    }

    /**
     * Load page - loads content of current page from server
     * @param showLoading whether to show the loading view; starts again from the first page
     * @param isRefresh   pull-to-refresh; starts again from the first page
     * @param isLoadMore  loads the next page
     */
    private void loadPage(boolean showLoading, boolean isRefresh,boolean isLoadMore) {
        // Example: a first load sends page 1, two load-mores then send pages 2 and 3, and a
        // refresh sends page 1 again.
        if(isRefresh||showLoading){
            pageIndex=1;
        }else{
            pageIndex++;
        }
        presenter.loadPage(pageType,pageIndex,showLoading,isRefresh,isLoadMore);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first request is a showLoading load, which makes the presenter replace the adapter
        // data rather than append to it.
        loadPage(true,false,false);
    }

    private void onRetryClicked(View view) {
        //重新加载数据
        loadPage(true,false,false);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team, container, false);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to 0 when the bundle has no page_type entry.
            pageType = getArguments().getInt(PAGE_TYPE_KEY,0);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView,layoutManager);
        // The adapter is bound to the same RecyclerView that enableLoadMore later hands to
        // setOnLoadMoreListener.
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Rows get a click listener only for page type 3; no other page type opens a detail
        // screen.
        if(pageType==3){
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
                    if (pageType==3){
                        // The cast holds because the presenter only puts
                        // UserUnderTeamInfoBean.DataBean items into this adapter.
                        UserUnderTeamInfoBean.DataBean dataBean=(UserUnderTeamInfoBean.DataBean)recyclerAdapter.getItem(position);
                        // 目前只有三级团队面的数据可以点击,进入下级团队展示页面
                        UnderTeamActivity.start(getContext(),dataBean.getHeadImg(),dataBean.getNickName(),
                                dataBean.getPhone(),dataBean.getFcode(),pageType);
                    }

                }
            });
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Each call builds a new component whose module holds this fragment; inject then fills
        // this fragment's presenter, layoutManager and adapter fields.
        DaggerTeamFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new TeamFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showError(String message) {
        // The presenter passes an empty message when the request fails with an exception, so the
        // error text may be blank; the reload action restarts from page 1.
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);//出错
        mLoadingLayout.setOnReloadListener(v -> {
            onRetryClicked(v);
        });
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Reached through the adapter only after enableLoadMore has registered this fragment; it
        // asks for the next page without the loading view.
        loadPage(false,false,true);
    }

    @Override
    public void showEmpty(String message) {
        mLoadingLayout.setEmptyText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);//无数据
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        // The presenter calls this at the start of a first load, and it switches the layout to the
        // content state rather than to a loading state.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);//显示内容
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoNetwork() {
        // Unlike showError, this sets no text; the reload action also restarts from page 1.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);//无网络
        mLoadingLayout.setOnReloadListener(v -> {
            onReloadClicked(v);
        });
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);//显示内容
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return this.getActivity();
    }

    @Override
    public void enableLoadMore() {
        // The presenter calls this only after a page of at least 16 items; registering this
        // fragment sends the adapter's load-more events to onLoadMore.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh resets to page 1 and replaces the adapter data without switching to the
        // full loading view.
        loadPage(false,true,false);
    }


}
