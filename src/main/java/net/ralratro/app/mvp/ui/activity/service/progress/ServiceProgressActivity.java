/*
 * Displays the tracking history of one after-sale service, identified by an int number from the
 * launching Intent. setupActivityComponent gets the presenter, layout manager and adapter from
 * DaggerServiceProgressComponent. initData wires the RecyclerView and swipe refresh, then asks the
 * presenter to load. The presenter calls back through the ServiceProgressContract.View methods to
 * switch the LoadingLayout between loading, content, empty, error and no-network states, and to
 * pass the track list on. Pull-to-refresh and the reload listeners all call loadProgress with the
 * same stored number.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceProgressActivity extends BaseActivity<ServiceProgressPresenter> implements SwipeRefreshLayout.OnRefreshListener, ServiceProgressContract.View {
    private final static String EXTRA_SERVICE_NO = "service_no";


    /**
     * The number travels as an int extra. initData treats 0 as missing, so callers must pass a
     * non-zero number.
     */
    public static void start(Context context, int serviceNo) {
        Intent intent = new Intent(context, ServiceProgressActivity.class);
        intent.putExtra(EXTRA_SERVICE_NO, serviceNo);
        context.startActivity(intent);
    }


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @Inject
    LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    BaseRecyclerAdapter adapter;

    private int serviceNo;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_progress;
    }

    /**
     * The module takes this activity as the View, so the provided layout manager and adapter use
     * it as their Context. initData reads the injected fields, so this injection must have run
     * before initData.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerServiceProgressComponent.builder()
                .appComponent(appComponent)
                .serviceProgressModule(new ServiceProgressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showEmpty(String msg) {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showError(String errorMsg) {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // The reload listener is attached again each time the error state is shown. A tap retries
        // as a non-pull load, which shows the full loading state.
        mLoadingLayout.setOnReloadListener(this::reloadAfterError);
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showToast(message);
    }


    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::reloadAfterEmpty);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reverses the passed list in place before giving it to the adapter, so the caller's list
     * changes as well. The element that arrived last lands at position 0, the row the adapter
     * marks as latest.
     */
    @Override
    public void showTrackList(List<AfterSaleProgressBean.ServiceTrackInfoDTO> trackList) {
        Collections.reverse(trackList);
        adapter.setNewData(trackList);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // A missing extra gives the default 0, which closes the screen without any request.
        serviceNo = getIntent().getIntExtra(EXTRA_SERVICE_NO, 0);
        if (serviceNo == 0) {
            finish();
        } else {
            presenter.loadProgress(serviceNo, false);
        }

    }

    @Override
    public void onRefresh() {
        presenter.loadProgress(serviceNo, true);
    }

    private void reloadAfterEmpty(View view) {
        presenter.loadProgress(serviceNo, false);
    }

    private void reloadAfterError(View view) {
        presenter.loadProgress(serviceNo, false);
    }
}
