/*
 * Exposes OrderShipModel as the contract's Model type: get() pulls a model from its provider and
 * passes it through OrderShipModule.provideModel, which returns it unchanged. Whether callers
 * share one model depends on the provider given, since this class stores none.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShipModule_ProvideModelFactory implements Factory {

    private final OrderShipModule module;

    private final Provider<OrderShipModel> modelProvider;

    public OrderShipModule_ProvideModelFactory(OrderShipModule module,
                                               Provider<OrderShipModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderShipModule_ProvideModelFactory create(OrderShipModule module,
                                                             Provider<OrderShipModel> modelProvider) {
        return new OrderShipModule_ProvideModelFactory(module, modelProvider);
    }

    public static OrderShipContract.Model proxyProvideModel(
            OrderShipModule instance, OrderShipModel model) {
        // The check fails with this message if the module returns null, so consumers of the Model
        // type never receive null from here.
        return Preconditions.checkNotNull(
                instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderShipContract.Model get() {
        return proxyProvideModel(module, modelProvider.get());
    }

    /**
     * Same path as get(), but with the module and provider passed in.
     */
    public static OrderShipContract.Model provideModel(OrderShipModule orderShipModule, Provider<OrderShipModel> shipModelProvider) {
        return proxyProvideModel(orderShipModule,shipModelProvider.get());
    }

}
