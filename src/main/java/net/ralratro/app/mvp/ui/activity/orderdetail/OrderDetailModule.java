/*
 * Supplies the bindings for the order-detail screen: the view passed to the constructor, the
 * contract Model backed by OrderDetailModel, a LinearLayoutManager, an empty item list and an
 * OrderConfirmAdapter over that list. All provides methods are activity-scoped. The layout manager
 * and adapter both call view.getActivity(), so the view must be attached to an activity when they
 * are first requested.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.adapter.OrderConfirmAdapter;

@Module
public class OrderDetailModule {
    /**
     * Not checked for null here. A null view fails later, in OrderDetailModule_ProvideViewFactory.
     */
    private OrderDetailContract.View2 view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public OrderDetailModule(OrderDetailContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    OrderDetailContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    OrderDetailContract.Model provideModel(OrderDetailModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<MakeOrderResponseBean.OrderItemDtosBean> provideOrderItems() {
        // Starts empty. Because the binding is scoped, the adapter receives this same instance.
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<MakeOrderResponseBean.OrderItemDtosBean> orderItems) {
        // Passes the activity, the row layout R.layout.list_item_order_detail and the shared item
        // list to the adapter.
        return new OrderConfirmAdapter(view.getActivity(), R.layout.list_item_order_detail, orderItems);
    }
}
