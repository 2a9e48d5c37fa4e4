/*
 * Shows the members under one inviter, with the inviter's avatar, name and phone as a list header
 * and the invite count filled in once data arrives. start() packs the inviter details into the
 * Intent, and initData reads them back, prepares the RecyclerView and header, and requests the
 * first page. The presenter answers through the View2 callbacks: it switches the LoadingLayout
 * state, sets the count, stops the swipe spinner and enables load-more. pageNum is the only paging
 * state, and loadTeamPage alone advances or resets it.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;


import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.PhoneUtils;
import net.ralratro.app.widget.LoadingLayout;

public class UnderTeamActivity extends BaseActivity<UnderTeamPresenter>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerAdapter.ItemEventCallback,
        UnderTeamContract.View2 {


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
     * These keys are shared by start() and initData(). The "page_type" key is written as a literal
     * in both places and must be kept in sync.
     */
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_FCODE = "fcode";
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_HEADER = "header";

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Holds the last page number requested. A first load or refresh sets it to 1, and each
     * load-more increments it.
     */
    private int pageNum;
    private String fcode;
    private int pageType;

    /**
     * header, name, phone and fcode may be null. initData reads them back, and a missing page_type
     * reads back as 0.
     */
    public static void start(Context context, String header, String name, String phone, String fcode, int pageType) {
        Intent intent = new Intent(context, UnderTeamActivity.class);
        intent.putExtra(EXTRA_HEADER, header);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_FCODE, fcode);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    /**
     * The header must be in the adapter before showPageIndex runs, because that method finds the
     * count view through adapter.getHeaderView(). The avatar is requested only for a non-empty
     * URL; with a circle crop and the default avatar shown while loading, on error or on a null
     * URL.
     */
    private void showInviterHeader(String header, String name, String phone) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_layout_under_team, mRecyclerView, false);
        adapter.addHeaderView(headerView);
        ImageView ivHeader = headerView.findViewById(R.id.avatar_invite_man);
        TextView tvInviterName = headerView.findViewById(R.id.tv_invite_man_name);
        TextView tvInviterPhone = headerView.findViewById(R.id.tv_invite_man_phone);
        TextViewUtils.setTextOrEmpty(tvInviterName, name);
        TextViewUtils.setTextOrEmpty(tvInviterPhone,
                PhoneUtils.formatPhone(phone));
        if (!TextUtils.isEmpty(header)) {
            imageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(header)
                    .placeholder(R.drawable.youhui_icon_avatar)
                    .errorPic(R.drawable.youhui_icon_avatar)
                    .fallback(R.drawable.youhui_icon_avatar)
                    .imageView(ivHeader)
                    .isCircle(true)
                    .build());
        }

    }

    /**
     * Forced loads and refreshes restart at page 1; any other call asks for the next page. For
     * example, after page 1 has loaded, onLoadMore sends 2 and then 3, while a pull-to-refresh
     * sends 1 again. pageNum changes before the request is made, whatever the request's outcome.
     */
    private void loadTeamPage(boolean foreLoading, boolean refresh, boolean reload) {
        if (!refresh && !foreLoading) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        presenter.requestTeamPage(pageType, fcode, pageNum, foreLoading, refresh, reload);
    }

    /**
     * Both reload handlers repeat the first-load path: they reset pageNum to 1 and go through the
     * full-screen loading state.
     */
    private void retryAfterEmpty(View view) {
        loadTeamPage(true, false, false);
    }

    private void retryAfterError(View view) {
        loadTeamPage(true, false, false);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_under_team;
    }

    /**
     * The header layout must contain R.id.tv_amount_invite. For example, a totalCount of 12 shows
     * 邀请 12 人.
     */
    @Override
    public void showPageIndex(int totalCount) {
        TextView tvAmount = adapter.getHeaderView().findViewById(R.id.tv_amount_invite);
        TextViewUtils.setTextOrEmpty(tvAmount, "邀请 " + totalCount + " 人");
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The UnderTeamModule carries this activity as the view. The presenter, adapter and layout
        // manager are injected before initData runs.
        DaggerUnderTeamComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new UnderTeamModule(this))
                .build()
                .inject(this);
    }

    /**
     * The reload listener is registered after the status is set, so tapping retry restarts the
     * list from page 1.
     */
    @Override
    public void showError(String errorMsg) {
        mLoadingLayout.setErrorText(errorMsg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::retryAfterError);
    }

    /**
     * The reload flag makes the presenter append rows and then finish or end the adapter's
     * load-more state.
     */
    @Override
    public void onLoadMore() {
        // Load-more is neither forced nor a refresh, so it advances pageNum.
        loadTeamPage(false, false, true);
    }

    /**
     * The adapter is bound to the RecyclerView before the header is added and before setAdapter.
     * The first request is a forced load, so the presenter shows the full-screen loading state.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this);
        imageLoader = appComponent.imageLoader();
        Intent intent = getIntent();
        pageType = intent.getIntExtra("page_type", 0);
        String header = intent.getStringExtra(EXTRA_HEADER);
        String name = intent.getStringExtra(EXTRA_NAME);
        String phone = intent.getStringExtra(EXTRA_PHONE);
        fcode = intent.getStringExtra(EXTRA_FCODE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        showInviterHeader(header, name, phone);
        mRecyclerView.setAdapter(adapter);
        loadTeamPage(true, false, false);

    }

    @Override
    public void showEmpty(String errorMsg) {
        mLoadingLayout.setEmptyText(errorMsg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    /**
     * A null message throws a NullPointerException before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showToast(message);

    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::retryAfterEmpty);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The presenter calls this only after a page of 16 or more rows, so a short first page never
     * offers load-more.
     */
    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Pull-to-refresh asks for page 1 without the full-screen loading view. The presenter shows
     * the swipe spinner instead and hides it when the stream ends.
     */
    @Override
    public void onRefresh() {
        loadTeamPage(false, true, false);
    }
}
