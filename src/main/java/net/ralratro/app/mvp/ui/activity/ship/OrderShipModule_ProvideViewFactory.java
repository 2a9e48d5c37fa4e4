/*
 * Hands out the view that was passed into OrderShipModule's constructor, through get() or the
 * static provideView, both of which run the null check in proxyProvideView.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShipModule_ProvideViewFactory implements Factory {

    private final OrderShipModule module;

    public OrderShipModule_ProvideViewFactory(OrderShipModule module) {
        this.module = module;
    }

    public static OrderShipModule_ProvideViewFactory create(OrderShipModule module) {
        return new OrderShipModule_ProvideViewFactory(module);
    }

    public static OrderShipContract.View2 proxyProvideView(OrderShipModule instance) {
        // If the module was built with a null view, this check throws here instead of passing null
        // on to whatever asked for the view.
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderShipContract.View2 get() {
        return proxyProvideView(module);
    }

    public static OrderShipContract.View2 provideView(OrderShipModule orderShipModule) {
        return proxyProvideView(orderShipModule);
    }

}
