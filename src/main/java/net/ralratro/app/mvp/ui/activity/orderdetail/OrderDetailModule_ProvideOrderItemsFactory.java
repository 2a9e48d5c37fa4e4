/*
 * Supplies the order-item list from OrderDetailModule.provideOrderItems. Each direct get yields a
 * new empty ArrayList. The component wraps this factory in DoubleCheck, so the adapter and any
 * other consumer share one list. checkNotNull rejects a null return.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;

public final class OrderDetailModule_ProvideOrderItemsFactory
    implements Factory<List<MakeOrderResponseBean.OrderItemDtosBean>> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderItemsFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public List<MakeOrderResponseBean.OrderItemDtosBean> get() {
    return provideInstance(module);
  }

  public static List<MakeOrderResponseBean.OrderItemDtosBean> provideInstance(OrderDetailModule module) {
    return provideOrderItems(module);
  }

  public static OrderDetailModule_ProvideOrderItemsFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderItemsFactory(module);
  }

  /**
   * Proxies {@link OrderDetailModule#provideOrderItems()}
   */
  public static List<MakeOrderResponseBean.OrderItemDtosBean> provideOrderItems(
      OrderDetailModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOrderItems(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
