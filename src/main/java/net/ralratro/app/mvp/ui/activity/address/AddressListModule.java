/*
 * Supplies the screen's bindings from the view passed to the constructor: the view itself, the
 * model implementation, a vertical LinearLayoutManager, an AddressAdapter over the
 * list_item_address_list layout, and an empty starting list. All providers are activity-scoped, so
 * within one component the adapter and the list are each created once and shared by the activity
 * and the presenter.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.ui.adapter.AddressAdapter;

@Module
public class AddressListModule {

    private AddressListContract.View2 view;

    /**
     * 构建AddressListModule时,将View注入进来
     *
     * @param view view
     */
    public AddressListModule(AddressListContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddressListContract.View2 provideContractView() {
        return view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddressListContract.Model provideContractModel(AddressListModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // getActivity is called when the binding is provided; the activity returns itself as the
        // Context.
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<AddressItemBean> list) {
        return new AddressAdapter(view.getActivity(), R.layout.list_item_address_list, list);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<AddressItemBean> provideAddressList() {
        // Starts empty; the presenter replaces the adapter's contents with setNewData once the
        // list loads.
        return new ArrayList<>();
    }
}
