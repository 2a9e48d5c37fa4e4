/*
 * Dagger module that binds the orders screen's view, model and list UI objects for one
 * fragment-scoped component. The view passed to the constructor is returned as the view binding
 * and also serves as the Context for the layout manager and the adapter. The order list that this
 * module provides is the one passed into the adapter binding.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.ui.adapter.OrderListAdapter;

@Module
public class OrdersFragmentModule {

    private OrdersContract.OrdersContractView view;

    /**
     * 构建OrdersFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrdersFragmentModule(OrdersContract.OrdersContractView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    OrdersContract.OrdersContractView provideContractView() {
        return this.view;
    }


    @com.jess.arms.di.scope.FragmentScope
    @Provides
    OrdersContract.OrdersContractModel provideContractModel(OrdersModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getContext() is read when this binding is first requested, so the view must already
        // have a context at that point.
        return new LinearLayoutManager(view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<OrderBean> provideOrderList() {
        // Because the binding is fragment-scoped, the adapter and any other injection point in the
        // same component receive this same list instance.
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<OrderBean> orderList) {
        return new OrderListAdapter(view.getContext(), orderList);
    }
}
