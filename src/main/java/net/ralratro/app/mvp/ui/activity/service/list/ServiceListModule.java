/*
 * Supplies the service-list screen's bindings, all activity-scoped so each is made once per
 * component. The view given to the constructor is returned as View2 and also lends its activity to
 * the layout manager and adapter. The single empty item list created here is the one the adapter
 * starts with.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class ServiceListModule {
    private ServiceListContract.View2 view;

    /*构建ServiceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ServiceListModule(ServiceListContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceListContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceListContract.Model provideModel(ServiceModel model) {
        // ServiceModel is returned as the contract Model, so it has to implement
        // ServiceListContract.Model.
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<MakeOrderResponseBean.OrderItemDtosBean> items) {
        return new ServiceListAdapter(view.getActivity(), R.layout.item_service_list_layout, items);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<MakeOrderResponseBean.OrderItemDtosBean> provideItems() {
        return new ArrayList<>();
    }
}
