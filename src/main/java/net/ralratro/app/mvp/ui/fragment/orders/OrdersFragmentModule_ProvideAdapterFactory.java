/*
 * Factory that builds the orders list adapter by calling OrdersFragmentModule.provideAdapter with
 * the list taken from its list provider. get, provideInstance and proxyProvideAdapter form one
 * chain, while create and the constructor only store the module and the provider.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.OrderBean;

public final class OrdersFragmentModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final OrdersFragmentModule module;

  private final Provider<List<OrderBean>> orderListProvider;

  public OrdersFragmentModule_ProvideAdapterFactory(OrdersFragmentModule module,
      Provider<List<OrderBean>> orderListProvider) {
    this.module = module;
    this.orderListProvider = orderListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, orderListProvider);
  }

  public static BaseRecyclerAdapter provideInstance(OrdersFragmentModule module,
      Provider<List<OrderBean>> orderListProvider) {
    // The list provider is asked each time this runs, so whether the adapter gets a shared list
    // depends on how that provider is scoped.
    return proxyProvideAdapter(module, orderListProvider.get());
  }

  public static OrdersFragmentModule_ProvideAdapterFactory create(OrdersFragmentModule module,
      Provider<List<OrderBean>> orderListProvider) {
    return new OrdersFragmentModule_ProvideAdapterFactory(module, orderListProvider);
  }

  public static BaseRecyclerAdapter proxyProvideAdapter(
      OrdersFragmentModule instance, List<OrderBean> orderList) {
    // If provideAdapter returns null, this throws a NullPointerException carrying the message
    // below instead of returning null.
    return Preconditions.checkNotNull(instance.provideAdapter(orderList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
