/*
 * Factory that resolves the model binding: it obtains an OrdersModel from its provider and passes
 * it to OrdersFragmentModule.provideContractModel, which returns it typed as the contract's model
 * interface.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersFragmentModule_ProvideModelFactory
    implements Factory<OrdersContract.OrdersContractModel> {
  private final OrdersFragmentModule module;

  private final Provider<OrdersModel> modelProvider;

  public OrdersFragmentModule_ProvideModelFactory(OrdersFragmentModule module,
      Provider<OrdersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrdersContract.OrdersContractModel get() {
    return provideInstance(module, modelProvider);
  }

  public static OrdersContract.OrdersContractModel provideInstance(OrdersFragmentModule module,
      Provider<OrdersModel> modelProvider) {
    // The OrdersModel provider is asked on every call, so any caching comes from that provider and
    // not from this factory.
    return proxyProvideContractModel(module, modelProvider.get());
  }

  public static OrdersFragmentModule_ProvideModelFactory create(OrdersFragmentModule module,
      Provider<OrdersModel> modelProvider) {
    return new OrdersFragmentModule_ProvideModelFactory(module, modelProvider);
  }

  public static OrdersContract.OrdersContractModel proxyProvideContractModel(
      OrdersFragmentModule instance, OrdersModel model) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
