/*
 * Shows the shipment tracking of one order as a list with a header and a footer. The screen starts
 * either with an order id, which makes the presenter fetch the tracking, or with a whole
 * SimpleOrderBean, which the presenter checks directly. LoadingLayout switches between the
 * loading, content, empty, error and no-network states, and the error and no-network states retry
 * through fetchOrderTrack.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.internal.Preconditions;


import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ClipboardUtils;
import net.ralratro.app.widget.LoadingLayout;

public class OrderShipActivity extends BaseActivity<OrderShipPresenter> implements OrderShipContract.View2 {
    /**
     * Intent extra keys shared by the two start methods and by initData, which reads the extras
     * back.
     */
    private static final String JD_ORDER_ID_KEY = "jdOrderId";
    private static final String SIMPLE_ORDER_BEAN_KEY = "simpleOrderBean";
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * Set from the intent in initData, where -1 means no id was given. The reload handlers reuse
     * whatever value is stored here.
     */
    private long orderId;
    private SimpleOrderBean orderBean;

    public static void startWithOrderId(Context context, long jdOrderId) {
        Intent intent=new Intent(context,OrderShipActivity.class);
        intent.putExtra(JD_ORDER_ID_KEY,jdOrderId);
        context.startActivity(intent);
    }

    /**
     * initData reads the bean back with getSerializableExtra, so it has to travel as a
     * Serializable extra.
     */
    public static void startWithBean(Context context, SimpleOrderBean orderBean) {
        Intent intent=new Intent(context,OrderShipActivity.class);
        intent.putExtra(SIMPLE_ORDER_BEAN_KEY,orderBean);
        context.startActivity(intent);
    }

    /**
     * Both reload handlers fetch again with the stored orderId rather than reusing orderBean.
     */
    private void onEmptyReload(View v){
        presenter.fetchOrderTrack(orderId);
    }

    private void onErrorReload(View v){
        presenter.fetchOrderTrack(orderId);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_ship;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as the view, so the presenter built by the component
        // reports back to it.
        DaggerOrderShipComponent.builder()
                .appComponent(appComponent)
                .module(new OrderShipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message) {
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // The reload listener is set on every error, so tapping reload starts a new fetch.
        mLoadingLayout.setOnReloadListener(this::onErrorReload);
    }

    /**
     * Splits the tracks into one header entry and the list rows. The bean's track list is reversed
     * in place, which changes the bean's own list. Its new first entry goes into the header and
     * the rest become the adapter data. For a list A, B, C the header shows C and the rows are B,
     * A. A single entry goes to the header and leaves no rows. A null list gives no rows and hides
     * the track header.
     */
    @Override
    public void showOrder(SimpleOrderBean orderBean) {
        SimpleOrderBean.TrackStatBean trackStatBean = orderBean.getTrackStat();
        List<SimpleOrderBean.OrderTrackBean> orderTrackBeans = orderBean.getOrderTrack();
        SimpleOrderBean.OrderStatBean orderStatBean = orderBean.getOrderStat();
        if (orderTrackBeans == null) {
            orderTrackBeans = new ArrayList<>();
        }
        Collections.reverse(orderTrackBeans); //逆序
        SimpleOrderBean.OrderTrackBean lastTrack=null;
        if (orderTrackBeans.size() > 0) {
            lastTrack = orderTrackBeans.get(0);
            orderTrackBeans.remove(0);
        }
        adapter.setNewData(orderTrackBeans);

        // Relies on the header added in initData; the order-state and track-state rows are looked
        // up in it on every call.
        LinearLayout headerView = adapter.getHeaderView();
        RelativeLayout layoutOrderState = headerView.findViewById(R.id.layout_order_state);

        if (orderStatBean != null) {
            layoutOrderState.setVisibility(View.VISIBLE);
            TextView tvShipNum = headerView.findViewById(R.id.tv_ship_num);
            // The click listener captures orderStatBean, so the copied value is the same id shown
            // in this text.
            tvShipNum.setText("快递单号："+orderStatBean.getJdOrderId());
            TextView tvCopy = headerView.findViewById(R.id.tv_copy);
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copy(String.valueOf(orderStatBean.getJdOrderId()));
                    ToastUtils.showToast("复制成功");
                }
            });
        } else {
            layoutOrderState.setVisibility(View.GONE);
        }

        RelativeLayout layoutTrackState = headerView.findViewById(R.id.layout_track_state);
        if (lastTrack != null) {
            layoutTrackState.setVisibility(View.VISIBLE);
            TextView tvContent = headerView.findViewById(R.id.tv_content);
            tvContent.setText(lastTrack.getContent());
            TextView tvTime = headerView.findViewById(R.id.tv_time);
            tvTime.setText(lastTrack.getMsgTime());
        } else
            layoutTrackState.setVisibility(View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is bound and given its header and footer before the intent is read, because
        // both load paths below can reach showOrder, which needs the header.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_list_order_ship_track, mRecyclerView, false);
        adapter.addHeaderView(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_list_order_ship_track, mRecyclerView, false);
        adapter.addFooterView(footerView);

        Intent intent = getIntent();
        // If both extras are present, both paths run: the network fetch and the direct display of
        // the bean. If neither is present, nothing is loaded and the layout keeps its initial
        // state.
        orderId = intent.getLongExtra(JD_ORDER_ID_KEY, -1);
        orderBean = (SimpleOrderBean) intent.getSerializableExtra(SIMPLE_ORDER_BEAN_KEY);

        if (orderId != -1) {
            presenter.fetchOrderTrack(orderId);
        }
        if (orderBean!=null) {
            presenter.handleOrderBean(orderBean);
        }
    }

    @Override
    public void showEmpty(String msg) {
        // Unlike the error and no-network states, the empty state sets no reload listener.
        mLoadingLayout.setEmptyText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showNetworkError() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // The no-network state uses the same fetch-again handler as the error state.
        mLoadingLayout.setOnReloadListener(this::onEmptyReload);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
