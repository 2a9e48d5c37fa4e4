/*
 * Shows the items of one order and lets the user request or view after-sales service for each
 * item. The component injects the presenter, layout manager and adapter, and initData reads the
 * order from the intent, fills the list and listens for taps on each row's service button. A tap
 * on an item that still allows a request goes through the presenter, and its answer returns to
 * showCanAfterSale. Any other tap opens the service detail screen.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.IsCanAfterSaleBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailActivity;
import net.ralratro.app.mvp.ui.activity.service.type.ServiceTypeActivity;

/**
 * 服务中心，售后列表
 */
public class ServiceListActivity extends BaseActivity<ServiceListPresenter> implements ServiceListContract.View2 {

    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private static final String ORDER_DETAIL = "order_detail";
    private MakeOrderResponseBean order;
    /**
     * 京东订单id
     */
    private long jdOrderId;
    /**
     * 我们自己的订单id
     */
    private long orderId;
    /**
     * 商品id
     */
    private long skuId;
    /**
     * 被选中的item
     */
    private MakeOrderResponseBean.OrderItemDtosBean selectedItem;


    /**
     * The order goes into the intent under ORDER_DETAIL, and initData reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, MakeOrderResponseBean order) {

        Intent intent = new Intent(context, ServiceListActivity.class);
        intent.putExtra(ORDER_DETAIL, order);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_list; //这里填写你的布局id
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as its view, so the presenter, layout manager and
        // adapter it provides are all tied to this instance.
        DaggerServiceListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ServiceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoading();
    }

    @Override
    public void dismissLoading2() {
        super.dismissLoading2();
    }

    @Override
    public void showCanAfterSale(IsCanAfterSaleBean bean) {
        boolean success = bean.isSuccess();
        int result = bean.getResult();
        // On success the service-type screen opens with the selectedItem and skuId saved by the
        // last tap, the order's name, phone and address, jdOrderId as a string, and the result
        // from the bean.
        if (success) {
            //可以申请售后
            //成功后跳转售后服务申请
            ServiceTypeActivity.start(getActivity(), selectedItem, order.getName(), order.getPhone(), jdOrderId + "", skuId, orderId, order.getAddress(),result);
        } else {
            showMessage("暂不支持售后");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the message as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        order = (MakeOrderResponseBean) getIntent().getSerializableExtra(ORDER_DETAIL);
        // Without an order the list stays empty and no click listener is set.
        if (order == null) return;
        jdOrderId = order.getJdOrderId();
        orderId = order.getId();
        mRecyclerView.setLayoutManager(layoutManager);
        // The cast below relies on ServiceListModule providing a ServiceListAdapter; the order
        // number is set before the data, since every row reads it when bound.
        mRecyclerView.setAdapter(adapter);
        ((ServiceListAdapter) adapter).setOrderNum(order.getOrderNum());
        List<MakeOrderResponseBean.OrderItemDtosBean> data = order.getOrderItemDtos();
        adapter.setNewData(data);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped item is recorded for any child click, before the button id is checked;
            // showCanAfterSale reads it later.
            selectedItem = (MakeOrderResponseBean.OrderItemDtosBean) adapter.getItem(position);
            if (view.getId() == R.id.request_customer_service) {
                skuId = selectedItem.getSkuId();
                // This is the same flag the adapter uses to label the button, so the label and the
                // action agree.
                if (selectedItem.isAfterSaleCanApply()) {
                    //申请售后服务
                    presenter.requestAfterSale(String.valueOf(jdOrderId), skuId);

                } else {
                    //跳转到售后服务详情
                    long id = selectedItem.getId();
                    ServiceDetailActivity.start(getActivity(), id);
                }
            }
            return false;
        });
    }
}
