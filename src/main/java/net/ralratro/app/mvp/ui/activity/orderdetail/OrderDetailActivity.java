/*
 * Shows one order's details in a RecyclerView. The list header holds the state panel, the
 * recipient and the logistics lines, and the footer holds the order number, the order time and the
 * money totals. initData reads the launch extras, builds the header and footer for the page type,
 * then asks the presenter for the order and, for page type 3, its latest tracking line. The
 * presenter answers through showMakeOrder, showLatestTrack and the loading-state methods. The
 * loaded order is kept in a field that each click handler checks, and updateStateViews switches
 * the bottom buttons by page type and by the order's orderFrom.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.IntValue;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.activity.service.list.ServiceListActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ClipboardUtils;
import net.ralratro.app.widget.LoadingLayout;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View2 {

    /**
     * Both are supplied by the component built in setupActivityComponent, so they stay null until
     * inject runs.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_delivery_order)
    TextView mTvDeliveryOrder;
    @BindView(R.id.layout_finished_order)
    RelativeLayout mLayoutFinishedOrder;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.tv_purchase_order_again)
    TextView mTvRepurchase;
    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;


    /**
     * Values read from the launch intent in initData. A value of -2 for pageType, or -1 for the
     * others, means the extra was absent.
     */
    private int pageType;
    private long itemId;
    private long jdOrderId;
    private int position;

    /**
     * Header views looked up in setupHeaderAndFooter. They stay null until it runs, and
     * updateStateViews uses them without a check.
     */
    private TextView tvViewOrderShip;
    private TextView tvOrderShipInfo;

    /**
     * Order last delivered to showMakeOrder. It is null until the first load succeeds, so the
     * click handlers and header listeners test it before use.
     */
    private MakeOrderResponseBean order;


    /**
     * The extra keys must match the ones initData reads. id is the order passed to loadMakeOrder,
     * jdOrderId drives tracking, and position is handed back in onOrderDeleted.
     */
    public static void start(Context context, int pageType, long id, long jdOrderId, int position) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("item_id", id);
        intent.putExtra("jdOrderId", jdOrderId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onRepurchased() {
        // Posts an Amount event with value 2, then asks AppManager to close its tracked activities
        // with MainActivity passed as the class to keep, and finishes this one.
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(2));
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without a page_type extra the method returns here, leaving the list unconfigured and
        // nothing loaded.
        pageType = intent.getIntExtra("page_type", -2);
        itemId = intent.getLongExtra("item_id", -1);
        jdOrderId = intent.getLongExtra("jdOrderId", -1);
        position = intent.getIntExtra("position", -1);
        if (pageType == -2) {
            return;
        }
        // The adapter is bound to the RecyclerView before setupHeaderAndFooter adds header and
        // footer views to it.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Must run before the tracking check below, because it is what assigns tvOrderShipInfo. If
        // it ran later, the check would always see null and skip loading the track.
        setupHeaderAndFooter(pageType);

        // 待收货订单加载最新的物流跟踪
        if (tvOrderShipInfo != null && pageType == 3 && jdOrderId != -1) {
            presenter.loadSimpleOrder(jdOrderId);
        }

        // Order details load for every page type. The result arrives in showMakeOrder or in one of
        // the empty, error or no-network callbacks.
        presenter.loadMakeOrder(itemId);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The cast assumes every list item is an OrderItemDtosBean, which holds because
                // showMakeOrder gives the adapter only order items.
                MakeOrderResponseBean.OrderItemDtosBean dataBean = (MakeOrderResponseBean.OrderItemDtosBean) adapter.getItem(position);
                GoodsDetailActivity.start(getActivity(), dataBean.getSkuId());
            }
        });
    }


    /**
     * Header and footer are inflated fresh with the list as the parent for layout params, but not
     * attached; the adapter attaches them. The type selects one state layout for 0, 1, 3, 4 and 6,
     * and any other value leaves the state container empty.
     */
    private void setupHeaderAndFooter(int type) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_layout_order_detail, mRecyclerView, false);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_layout_order_detail, mRecyclerView, false);

        FrameLayout layoutOrderState = (FrameLayout) headerView.findViewById(R.id.layout_order_state_container);
        switch (type) {
            case 0:
                // Inflated without a parent, so the state layout's root layout params are dropped
                // and the FrameLayout applies its defaults.
                View unPaidView = LayoutInflater.from(this).inflate(R.layout.layout_order_state_order_detail_unpaid, null);
                layoutOrderState.addView(unPaidView);
                break;
            case 1:
                View unshippedView = LayoutInflater.from(this).inflate(R.layout.layout_order_state_order_detail_unshipped, null);
                layoutOrderState.addView(unshippedView);
                break;
            case 3:
                View incomingView = LayoutInflater.from(this).inflate(R.layout.layout_order_state_order_detail_undelivery, null);
                layoutOrderState.addView(incomingView);
                break;
            case 4:
                View finishedView = LayoutInflater.from(this).inflate(R.layout.layout_order_state_order_detail_finished, null);
                layoutOrderState.addView(finishedView);
                break;
            case 6:
                View canceledView = LayoutInflater.from(this).inflate(R.layout.layout_order_state_order_detail_canceled, null);
                layoutOrderState.addView(canceledView);
                break;
        }

        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);

        // findViewById searches the whole header, including the state layout added above.
        tvViewOrderShip = (TextView) headerView.findViewById(R.id.tv_view_order_ship);
        tvOrderShipInfo = (TextView) headerView.findViewById(R.id.tv_order_ship_info);

        tvViewOrderShip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Requests tracking with the loaded order's jdOrderId. Before the first load, the
                // click does nothing.
                if (order != null) {
                    presenter.loadSplitOrderTrack(order.getJdOrderId());
                }
            }
        });

        layoutOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 待发货、待收货、已完成可以点击
                if ((type == 1 ||
                        type == 3 ||
                        type == 4) &&
                        order != null && order.getOrderFrom() != 1) {
                    presenter.loadSplitOrderTrack(order.getJdOrderId());
                }
            }
        });
    }

    /**
     * Fills the header and footer from the loaded order and replaces the list data. The order is
     * stored first because updateStateViews, called next, reads orderFrom from the field and would
     * fail on null. The header and footer come back from the adapter, so setupHeaderAndFooter must
     * already have added them.
     */
    @Override
    public void showMakeOrder(MakeOrderResponseBean orderDetail) {

        // 保存
        order = orderDetail;

        // 状态
        updateStateViews(pageType);

        LinearLayout headerView = adapter.getHeaderView();

        // 收货人信息
        TextView tvShipName = (TextView) headerView.findViewById(R.id.tv_ship_name);
        TextView tvShipPhone = (TextView) headerView.findViewById(R.id.tv_ship_phone);
        TextView tvShipAddress = (TextView) headerView.findViewById(R.id.tv_ship_address);
        tvShipName.setText(orderDetail.getName());
        tvShipPhone.setText(orderDetail.getPhone());
        tvShipAddress.setText(orderDetail.getAddress());

        // 商品数量
        List<MakeOrderResponseBean.OrderItemDtosBean> orderItemDtos = orderDetail.getOrderItemDtos();
        // The title counts units, not lines: items with num 2 and 3 give a total of 5.
        int num = 0;
        for (MakeOrderResponseBean.OrderItemDtosBean dataBean : orderItemDtos) {
            num += dataBean.getNum();
        }
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title_order_detail);
        tvTitle.setText("共计" + num + "件商品");

        // 订单信息
        LinearLayout footerView = adapter.getFooterLayout();
        TextView tvOrderNum = (TextView) footerView.findViewById(R.id.tv_order_num);
        TextView tvOrderDate = (TextView) footerView.findViewById(R.id.tv_order_time);
        tvOrderNum.setText("订单编号：" + orderDetail.getOrderNum());
        tvOrderDate.setText("下单时间：" + orderDetail.getOrderTime());


        TextView tvOrdersMoney = (TextView) footerView.findViewById(R.id.tv_orders_money);
        TextView tvOrdersFreight = (TextView) footerView.findViewById(R.id.tv_orders_freight);
        // Amounts go to MoneyUtils.formatYuan as the bean returns them. Freight gets a leading
        // plus sign, and the total line shows getPayPrice rather than the sum computed here.
        tvOrdersMoney.setText(MoneyUtils.formatYuan(orderDetail.getOrderNakedPrice()));
        tvOrdersFreight.setText("+" + MoneyUtils.formatYuan(orderDetail.getFreight()));


        TextView tvTotalMoney = (TextView) footerView.findViewById(R.id.tv_total_money);
        tvTotalMoney.setText(MoneyUtils.formatYuan(orderDetail.getPayPrice()));

        // 商品列表
        adapter.setNewData(orderItemDtos);

        // 待收货的订单显示物流单号
        if (pageType == 3) {
            // The tracking number is shown only on page type 3 and only when it is nonzero;
            // otherwise the text view keeps its layout text.
            TextView tvJdOrderId = (TextView) headerView.findViewById(R.id.tv_jd_order_id);
            if (orderDetail.getJdOrderId() != 0) {
                tvJdOrderId.setText("物流单号：" + orderDetail.getJdOrderId());
            }
        }
        // The listener is replaced on each load and copies the order number of the order it was
        // created with.
        TextView tvCopy = (TextView) footerView.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(orderDetail.getOrderNum());
                ToastUtils.showToast("复制成功");
            }
        });
    }

    @Override
    public void showLatestTrack(SimpleOrderBean.OrderTrackBean bean) {
        // Updates the text only when the header provided the view. This is the answer to
        // loadSimpleOrder from initData.
        if (tvOrderShipInfo != null) {
            tvOrderShipInfo.setText("订单跟踪：" + bean.getContent());
        }
    }

    @Override
    public void onOrderDeleted(int position) {
        // The position passed to presenter.deleteOrder comes back here and is posted as an
        // IntValue event before the screen closes.
        com.jess.arms.integration.EventBusManager.getInstance().post(new IntValue(position));
        finish();
    }


    @OnClick({R.id.tv_pay_order, R.id.tv_cancel_order, R.id.tv_delivery_order, R.id.tv_purchase_order_again, R.id.tv_customer_service, R.id.tv_delete_order})
    void clicked(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_order:
                // 跳转支付
                if (order == null) {
                    return;
                }
                // The pay screen receives this order's price, number, id, orderFrom and order
                // time.
                double orderPrice = order.getOrderPrice();
                String orderNum = order.getOrderNum();
                int orderFrom = order.getOrderFrom();
                String orderSubmitTime = order.getOrderTime();
                PayActivity.start2(getActivity(), 1, orderPrice, orderNum, order.getId(), orderFrom, orderSubmitTime);
                break;
            case R.id.tv_cancel_order:
                // 取消订单
                showMessage("取消订单");
                break;
            case R.id.tv_delivery_order:
                // 确认收货
                showMessage("确认收货");
                break;
            case R.id.tv_customer_service:
                if (order == null) {
                    return;
                }
                ServiceListActivity.start(getActivity(), order);
                break;
            case R.id.tv_delete_order:
                // 删除订单
                DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "确定要删除该订单吗", "取消", "确定", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String input) {
                        if (order != null) {
                            presenter.deleteOrder(order.getId(), position);
                        }
                    }
                });
                break;
            case R.id.tv_purchase_order_again:
                // 重新购买
                if (order != null) {
                    // On success the presenter calls back onRepurchased.
                    presenter.repurchaseOrder(order.getId());
                }
                break;
        }
    }

    /**
     * Sets visibility for the bottom bar, the pay button, the finished-order layout and the header
     * tracking link. Repurchase is hidden for orderFrom 1 in every state. Page types outside 0, 1,
     * 3, 4 and 6 get only the repurchase change. It needs order and both header views set, so it
     * runs from showMakeOrder.
     */
    private void updateStateViews(int orderType) {
        int orderFrom = order.getOrderFrom();
        if (orderFrom == 1) {
            mTvRepurchase.setVisibility(View.GONE);
        } else {
            mTvRepurchase.setVisibility(View.VISIBLE);
        }
        switch (orderType) {
            case 0:
                // 待付款
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTvPayOrder.setVisibility(View.VISIBLE);
                mLayoutFinishedOrder.setVisibility(View.GONE);
                tvViewOrderShip.setVisibility(View.GONE);
                break;
            case 1:
                // 待发货
                mLayoutBottom.setVisibility(View.GONE);
                mTvPayOrder.setVisibility(View.GONE);
                mLayoutFinishedOrder.setVisibility(View.GONE);
                tvViewOrderShip.setVisibility(View.GONE);
                // In states 1 and 4 the link is hidden first and then shown again unless orderFrom
                // is 1, so its final state depends only on orderFrom.
                if (orderFrom != 1) {
                    tvViewOrderShip.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // 待收货
                mLayoutBottom.setVisibility(View.GONE);
                mTvPayOrder.setVisibility(View.GONE);
                mLayoutFinishedOrder.setVisibility(View.GONE);
                if (orderFrom == 1) {
                    tvViewOrderShip.setVisibility(View.GONE);
                    // INVISIBLE keeps the tracking line's space in the layout, unlike GONE.
                    tvOrderShipInfo.setVisibility(View.INVISIBLE);
                } else {
                    tvViewOrderShip.setVisibility(View.VISIBLE);
                    tvOrderShipInfo.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // 已完成
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTvPayOrder.setVisibility(View.GONE);
                mLayoutFinishedOrder.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                tvViewOrderShip.setVisibility(View.GONE);
                if (orderFrom != 1) {
                    tvViewOrderShip.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                // 已取消
                mLayoutBottom.setVisibility(View.VISIBLE);
                tvViewOrderShip.setVisibility(View.GONE);
                mTvPayOrder.setVisibility(View.GONE);
                mLayoutFinishedOrder.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void showLoading2() {
        // Uses the LoadingLayout's loading status, whereas showLoading goes to BaseActivity.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void dismissLoading2() {
        super.dismissLoading2();
    }

    @Override
    public void showNoNetwork() {
        // The bottom bar is hidden on no-network, empty and error. Only updateStateViews shows it
        // again, after a later load reaches showMakeOrder; showContent leaves it as it is.
        mLayoutBottom.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // Reload from either failure state repeats loadMakeOrder with the itemId from launch.
        mLoadingLayout.setOnReloadListener(v -> onReloadLoading(v));
    }

    @Override
    public void showEmpty(String text) {
        mLayoutBottom.setVisibility(View.GONE);
        mLoadingLayout.setEmptyText(text);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showError(String error) {
        mLayoutBottom.setVisibility(View.GONE);
        mLoadingLayout.setErrorText(error);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(v -> onReloadError(v));
    }

    private void onReloadLoading(View view) {
        presenter.loadMakeOrder(itemId);
    }

    private void onReloadError(View view) {
        presenter.loadMakeOrder(itemId);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any toast is shown.
        dagger.internal.Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showLoading() {
        // Passes an empty string array to BaseActivity's varargs showLoading, so no message
        // strings are given.
        super.showLoading(new String[0]);
    }

}
