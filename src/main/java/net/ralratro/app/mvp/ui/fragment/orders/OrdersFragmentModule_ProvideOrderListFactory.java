/*
 * Factory for the order list binding: each get call reaches OrdersFragmentModule.provideOrderList,
 * which builds a new empty ArrayList.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.OrderBean;

public final class OrdersFragmentModule_ProvideOrderListFactory implements Factory<List<OrderBean>> {
  private final OrdersFragmentModule module;

  public OrdersFragmentModule_ProvideOrderListFactory(OrdersFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<OrderBean> get() {
    return provideInstance(module);
  }

  public static List<OrderBean> provideInstance(OrdersFragmentModule module) {
    return proxyProvideOrderList(module);
  }

  public static OrdersFragmentModule_ProvideOrderListFactory create(
      OrdersFragmentModule module) {
    return new OrdersFragmentModule_ProvideOrderListFactory(module);
  }

  /**
   * Nothing here caches the list, so any sharing of one list between the adapter and other users
   * relies on the scope placed around this factory.
   */
  public static List<OrderBean> proxyProvideOrderList(OrdersFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
