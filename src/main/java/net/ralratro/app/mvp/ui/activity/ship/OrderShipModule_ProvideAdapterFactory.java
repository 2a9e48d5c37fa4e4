/*
 * Supplies the order-track list adapter by pulling a track list from its provider and passing it
 * to OrderShipModule.provideAdapter, which also needs the module's view to return an Activity at
 * that moment. get() and both static helpers all end in proxyProvideAdapter, so the null check
 * there covers each of them.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

public final class OrderShipModule_ProvideAdapterFactory implements Factory {

    private final OrderShipModule module;

    private final Provider<List<SimpleOrderBean.OrderTrackBean>> trackListProvider;

    public OrderShipModule_ProvideAdapterFactory(OrderShipModule module,
                                                 Provider<List<SimpleOrderBean.OrderTrackBean>> trackListProvider) {
        this.module = module;
        this.trackListProvider = trackListProvider;
    }

    public static OrderShipModule_ProvideAdapterFactory create(OrderShipModule module,
                                                               Provider<List<SimpleOrderBean.OrderTrackBean>> trackListProvider) {
        return new OrderShipModule_ProvideAdapterFactory(module, trackListProvider);
    }

    public static BaseRecyclerAdapter proxyProvideAdapter(
            OrderShipModule instance, List<SimpleOrderBean.OrderTrackBean> trackList) {
        // A null adapter from the module is rejected here with the given message instead of being
        // handed to the caller.
        return Preconditions.checkNotNull(
                instance.provideAdapter(trackList),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseRecyclerAdapter get() {
        // The list is fetched from the provider on each get(), then the module builds the adapter
        // around it.
        return proxyProvideAdapter(module, trackListProvider.get());
    }

    public static BaseRecyclerAdapter provideAdapter(OrderShipModule instance, Provider<List<SimpleOrderBean.OrderTrackBean>> trackListProvider) {
        return proxyProvideAdapter(instance, trackListProvider.get());
    }
}
