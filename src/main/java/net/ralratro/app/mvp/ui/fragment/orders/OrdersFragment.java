/*
 * Shows a paged, pull-to-refresh list of orders of one page type and passes row actions to the
 * presenter. lazyLoad sets up the adapter and its listeners, then requests page 1. onRefresh,
 * onLoadMore and the reload buttons all go through loadOrders, which owns the page counter and
 * passes it as a parameter. The presenter calls back through the view methods here to switch the
 * loading layout state, replace or append rows, and stop load-more. pageType is read from the
 * arguments in onCreate; if no arguments were set it keeps the int default of 0, which equals
 * TYPE_ALL.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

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
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.IntValue;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.ui.adapter.OrderListAdapter;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.orderdetail.OrderDetailActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;
import net.ralratro.app.widget.RecycleViewDivider;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrdersFragment extends BaseFragment<OrdersPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemEventCallback, OrdersContract.OrdersContractView {

    private static final String TAG = "OrdersFragment";

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The order state sent to the server as getOrders' state argument.
     */
    private int pageType;// 页面类型
    private OrderListAdapter mAdapter;
    public static final String PAGE_TYPE_KEY = "page_type";

    public static final String JD_ORDER_ID_KEY = "jdOrderId";
    public static final String ITEM_ID_KEY = "item_id";
    public static final String POSITION_KEY = "position";


    /**
     * 1-based page number: reset to 1 on a first load or a refresh, and advanced by one for each
     * load-more.
     */
    private int page;//页码

    public static final int TYPE_NONE = -1;
    public static final int TYPE_ALL = 0;
    public static final int TYPE_UNPAID = 1;
    public static final int TYPE_DELIVERING = 3;
    public static final int TYPE_COMPLETED = 4;



    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }


    @Override
    public void setLoadStatus(int type) {
        mAdapter.setOrderType(type);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        loadOrders(false, true, false);
    }

    /**
     * If first or refresh is set, the request starts again at page 1; otherwise the counter
     * advances, so after page 1 a load-more asks for page 2. The page size of 16 matches the
     * threshold of 16 the presenter uses to decide whether more pages exist.
     */
    private void loadOrders(boolean first, boolean refresh, boolean loadMore) {
        if (refresh || first)
            page = 1;
        else
            page++;
        presenter.loadOrders(pageType, page, 16, first, refresh, loadMore);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Sets the injected presenter; the module receives this fragment as the view the presenter
        // reports to.
        DaggerOrdersComponent.builder()
                .appComponent(appComponent)
                .ordersFragmentModule(new OrdersFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object values) {

    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * 显示错误信息
     *
     * @param msg 信息
     */
    @Override
    public void showError(String msg) {
        mLoadingLayout.setErrorText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Reload after an error restarts from page 1 as a first load, so the loading status shows
        // again.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadOrders(true, false, false);
            }
        });
    }

    /**
     * 显示空内容信息
     */
    @Override
    public void showEmpty(String msg) {
        mLoadingLayout.setEmptyText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        // The empty-state button does not reload; it leaves this screen through toMainActivity.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                toMainActivity(v);
            }
        });
    }

    private static void toMainActivity(View view) {
        // Posts an Amount of 0 on the shared event bus, then calls the app manager's killAll with
        // MainActivity.
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(0));
        com.jess.arms.integration.AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    public void setOrders(List<OrderBean> orderBeans) {
        // Replaces every row; used for a first load or a refresh.
        mAdapter.setNewData(orderBeans);
    }

    @Override
    public void addOrders(List<OrderBean> orderBeans) {
        // Appends rows after the existing ones; used for load-more.
        mAdapter.addData(orderBeans);
    }

    @Override
    public void endLoadMore(boolean gone) {
        // The presenter passes true when a page comes back with fewer than 16 filtered orders.
        mAdapter.loadMoreEnd(gone);
    }

    @Override
    public void onLoadMore() {
        loadOrders(false, false, true);
    }

    @Override
    public void showToast4(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showNetworkError() {
        // The presenter calls this at the start of a first load, so the layout shows its loading
        // state.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    /**
     * 显示重试视图
     */
    @Override
    public void showRetry() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // Reload from the no-network state restarts from page 1 as a first load.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload(v);
            }
        });
    }

    private void reload(View view) {
        loadOrders(true, false, false);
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
    public void onVoid() {

    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers of getContext
        // can get null.
        return getActivity();
    }

    @Override
    public void setupLoadMore() {
        // Enabled only once the presenter sees a full page of 16; the listener is this fragment's
        // onLoadMore.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void onEmptyInit() {
    }

    @Override
    public void completeLoadMore() {
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void lazyLoad() {
        // Listeners and the adapter are all set up before the first request, because the
        // presenter's callbacks use mAdapter as soon as data arrives.
        mLoadingLayout.setEmptyReloadButtonVisibile();
        mLoadingLayout.setEmptyImage(R.drawable.youhui_empty_img_orders);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //init list
        List<OrderBean> dataList = new ArrayList<>();
        // The adapter starts empty; setOrders replaces its data when the first page arrives.
        mAdapter = new OrderListAdapter(getContext(), dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.list_item_divider_10dp_transparent));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // 查看订单详情
                OrderBean bean = (OrderBean) adapter.getItem(position);
                // Opens the order detail screen with the row's item type, id, jdOrderId and list
                // position.
                OrderDetailActivity.start(getContext(), bean.getItemType(), bean.getId(), bean.getJdOrderId(), position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
                final OrderBean bean = (OrderBean) adapter.getItem(position);
                // Dispatches on the clicked child's id; any id not listed does nothing, and the
                // method always returns false.
                switch (view.getId()) {
                    case R.id.tv_pay_order: // 支付订单
                        double totalPrice = bean.getOrderPrice();
                        String orderNum = bean.getOrderNum();
                        int orderFrom = bean.getOrderFrom();
                        String createTime = bean.getOrderTime();
                        long id = bean.getId();
                        // Starts payment with the order's price, number, id, source and creation
                        // time taken from this row.
                        PayActivity.start2(getContext(), 1, totalPrice, orderNum, id, orderFrom, createTime);
                        break;
                    case R.id.tv_cancel_order: // 取消订单
                        showToast4("取消订单");
                        break;
                    case R.id.tv_delete_order: // 删除订单
                        // The delete request is sent only from the dialog's input callback; the
                        // final bean and position capture this row for that later call.
                        DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "确定要删除该订单吗", "取消", "确定", new DialogManager.InputListener() {
                            @Override
                            public void onInput(String content) {
                                long itemId = bean.getId();
                                presenter.cancelOrder(itemId, position);
                            }
                        });
                        break;
                    case R.id.tv_view_order_ship: // 查看物流
                        // Looks up tracking by the row's jdOrderId; the presenter opens the
                        // shipping screens when the reply comes back.
                        presenter.loadOrderTrack(bean.getJdOrderId());
                        break;
                    case R.id.tv_delivery_order:
                        showToast4("确认收货");
                        break;
                }
                return false;
            }
        });
        // Issues the first request only after the adapter, the listeners and the refresh listener
        // are in place.
        loadOrders(true, false, false);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideEmpty() {
        super.showLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageType keeps 0; with arguments but no key, getInt falls back to
        // TYPE_ALL.
        if(null != getArguments()){
            pageType = getArguments().getInt(PAGE_TYPE_KEY, TYPE_ALL);
        }
    }

    /**
     * Runs on the main thread; any exception from the adapter, such as when an event arrives
     * before lazyLoad has created mAdapter, is caught and printed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(IntValue intValue) {
        int itemType = intValue.getValue();
        try {
            mAdapter.setOrderType(itemType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores pageType in the fragment arguments, which Android restores when it recreates the
     * fragment, so onCreate can read the value again.
     */
    public static OrdersFragment newInstance(int pageType) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE_KEY, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
