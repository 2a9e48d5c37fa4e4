/*
 * Factory that hands out the view object stored in OrdersFragmentModule, reaching
 * provideContractView through provideInstance and proxyProvideContractView.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersFragmentModule_ProvideViewFactory
    implements Factory<OrdersContract.OrdersContractView> {
  private final OrdersFragmentModule module;

  public OrdersFragmentModule_ProvideViewFactory(OrdersFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrdersContract.OrdersContractView get() {
    return provideInstance(module);
  }

  public static OrdersContract.OrdersContractView provideInstance(OrdersFragmentModule module) {
    return proxyProvideContractView(module);
  }

  public static OrdersFragmentModule_ProvideViewFactory create(OrdersFragmentModule module) {
    return new OrdersFragmentModule_ProvideViewFactory(module);
  }

  public static OrdersContract.OrdersContractView proxyProvideContractView(
      OrdersFragmentModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(instance.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
