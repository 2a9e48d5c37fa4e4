/*
 * Supplies the screen's RecyclerView layout manager by delegating to
 * OrderShipModule.provideLayoutManager, which creates a LinearLayoutManager on the view's
 * Activity; get() and the static provideLayoutManager both route through the null-checked proxy,
 * and no result is cached here.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShipModule_ProvideLayoutManagerFactory implements Factory {

    private final OrderShipModule module;

    public OrderShipModule_ProvideLayoutManagerFactory(OrderShipModule module) {
        this.module = module;
    }

    public static OrderShipModule_ProvideLayoutManagerFactory create(OrderShipModule module) {
        return new OrderShipModule_ProvideLayoutManagerFactory(module);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(OrderShipModule instance) {
        // Rejects a null result with the given message.
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvideLayoutManager(module);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(OrderShipModule instance) {
        return proxyProvideLayoutManager(instance);
    }
}
