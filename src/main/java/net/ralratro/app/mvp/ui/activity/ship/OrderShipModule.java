package net.ralratro.app.mvp.ui.activity.ship;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.ui.adapter.OrderTrackAdapter;

@Module
public class OrderShipModule {
    /**
     * Kept so that the providers below can reach the activity through getActivity().
     */
    private OrderShipContract.View2 view;

    public OrderShipModule(OrderShipContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderShipContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    OrderShipContract.Model provideModel(OrderShipModel model) {
        return model;
    }


    /**
     * Starts empty. provideAdapter receives a list from this binding as the adapter's data.
     */
    @ActivityScope
    @Provides
    List<SimpleOrderBean.OrderTrackBean> provideTrackList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<SimpleOrderBean.OrderTrackBean> trackList){
        // getActivity() is called for its Activity return value, which serves as the
        // adapter's Context. The view must be able to return it when the adapter is built.
        return new OrderTrackAdapter(view.getActivity(), R.layout.list_item_order_ship_track,trackList);
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager built from a Context alone lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }


}
