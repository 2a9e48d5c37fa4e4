/*
 * Supplies the View2 held by OrderDetailModule. OrderDetailModule's constructor accepts null, so
 * checkNotNull here is where a missing view fails, with NullPointerException on the first get.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideViewFactory
    implements Factory<OrderDetailContract.View2> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View2 get() {
    return provideInstance(module);
  }

  public static OrderDetailContract.View2 provideInstance(OrderDetailModule module) {
    return provideView(module);
  }

  public static OrderDetailModule_ProvideViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideView()} */
  public static OrderDetailContract.View2 provideView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
