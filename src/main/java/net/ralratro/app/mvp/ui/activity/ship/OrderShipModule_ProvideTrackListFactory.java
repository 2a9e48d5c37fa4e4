/*
 * Supplies the list that holds an order's track entries by calling
 * OrderShipModule.provideTrackList, which creates a new empty ArrayList on each call; this class
 * keeps no list of its own, so sharing between the adapter and other users has to come from how
 * the provider is wired.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import java.util.List;

import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

public final class OrderShipModule_ProvideTrackListFactory implements dagger.internal.Factory {

    private final OrderShipModule module;

    public OrderShipModule_ProvideTrackListFactory(OrderShipModule module) {
        this.module = module;
    }

    public static OrderShipModule_ProvideTrackListFactory create(OrderShipModule module) {
        return new OrderShipModule_ProvideTrackListFactory(module);
    }

    public static List<SimpleOrderBean.OrderTrackBean> proxyProvideTrackList(OrderShipModule instance) {
        // A null list is rejected with the message shown.
        return Preconditions.checkNotNull(instance.provideTrackList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<SimpleOrderBean.OrderTrackBean> get() {
        return proxyProvideTrackList(module);
    }

    public static List<SimpleOrderBean.OrderTrackBean> provideTrackList(OrderShipModule instance) {
        return proxyProvideTrackList(instance);
    }
}
