/*
 * Connects OrderDetailActivity's annotated fields to views found by id under a source view and
 * routes clicks on six views to its clicked method. The constructor looks each view up once and
 * keeps every clickable view so that unbind can detach its listener. unbind then nulls the
 * activity's fields and may run only once per binding.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

/**
 * Activity的ButterKinfe的布局文件注入
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    private View viewPayOrder;
    private View viewCancelOrder;
    private View viewDeliveryOrder;
    private View viewRepurchase;
    private View viewCustomerService;
    private View viewDeleteOrder;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The window's decor view is the search root, so ids resolve anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // These lookups throw IllegalStateException with the given description when an id is
        // absent or a view has the wrong type, so a layout mismatch shows up at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'mTvPayOrder' and method 'clicked'");
        target.mTvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
        viewPayOrder = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread
        // runs the reset posted by the first click, so a rapid double tap reaches clicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'clicked'");
        target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
        viewCancelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery_order, "field 'mTvDeliveryOrder' and method 'clicked'");
        target.mTvDeliveryOrder = Utils.castView(view, R.id.tv_delivery_order, "field 'mTvDeliveryOrder'", TextView.class);
        viewDeliveryOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        target.mLayoutFinishedOrder = Utils.findRequiredViewAsType(source, R.id.layout_finished_order, "field 'mLayoutFinishedOrder'", RelativeLayout.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_purchase_order_again, "field 'mTvRepurchase' and method 'clicked'");
        target.mTvRepurchase = Utils.castView(view, R.id.tv_purchase_order_again, "field 'mTvRepurchase'", TextView.class);
        viewRepurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'clicked'");
        target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
        viewCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        // The delete view is looked up only for its click listener; the activity keeps no field
        // for it.
        view = Utils.findRequiredView(source, R.id.tv_delete_order, "method 'clicked'");
        viewDeleteOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, code that reads these activity fields sees null.
        target.mRecyclerView = null;
        target.mLoadingLayout = null;
        target.mTvPayOrder = null;
        target.mTvCancelOrder = null;
        target.mTvDeliveryOrder = null;
        target.mLayoutFinishedOrder = null;
        target.mLayoutBottom = null;
        target.mTvRepurchase = null;
        target.mTvCustomerService = null;

        // Listeners are removed through the views stored here rather than through the activity
        // fields, which include no field for the delete view.
        viewPayOrder.setOnClickListener(null);
        viewPayOrder = null;
        viewCancelOrder.setOnClickListener(null);
        viewCancelOrder = null;
        viewDeliveryOrder.setOnClickListener(null);
        viewDeliveryOrder = null;
        viewRepurchase.setOnClickListener(null);
        viewRepurchase = null;
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
        viewDeleteOrder.setOnClickListener(null);
        viewDeleteOrder = null;
    }
}
