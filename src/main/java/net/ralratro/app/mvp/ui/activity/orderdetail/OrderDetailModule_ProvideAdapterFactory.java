/*
 * Supplies the BaseRecyclerAdapter by calling OrderDetailModule.provideAdapter with the list read
 * from orderItemsProvider. get reads the list provider on every call. The static provideAdapter
 * wraps the module call in checkNotNull, so a null adapter fails with NullPointerException instead
 * of being injected. Instances come from create. The component wraps the result in DoubleCheck, so
 * the adapter is built once per component.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;

public final class OrderDetailModule_ProvideAdapterFactory
    implements Factory<BaseRecyclerAdapter> {

  private final OrderDetailModule module;
  private final Provider<List<MakeOrderResponseBean.OrderItemDtosBean>> orderItemsProvider;

  public OrderDetailModule_ProvideAdapterFactory(
      OrderDetailModule module,
      Provider<List<MakeOrderResponseBean.OrderItemDtosBean>> orderItemsProvider) {
    this.module = module;
    this.orderItemsProvider = orderItemsProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, orderItemsProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      OrderDetailModule module,
      Provider<List<MakeOrderResponseBean.OrderItemDtosBean>> orderItemsProvider) {
    // In the component, orderItemsProvider is scoped, so repeated calls pass the same list.
    return provideAdapter(module, orderItemsProvider.get());
  }

  public static OrderDetailModule_ProvideAdapterFactory create(
      OrderDetailModule module,
      Provider<List<MakeOrderResponseBean.OrderItemDtosBean>> orderItemsProvider) {
    return new OrderDetailModule_ProvideAdapterFactory(module, orderItemsProvider);
  }

  /** Proxies {@link OrderDetailModule#provideAdapter(List)} */
  public static BaseRecyclerAdapter provideAdapter(
      OrderDetailModule instance, List<MakeOrderResponseBean.OrderItemDtosBean> orderItems) {
    // This message is thrown as a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAdapter(orderItems),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
