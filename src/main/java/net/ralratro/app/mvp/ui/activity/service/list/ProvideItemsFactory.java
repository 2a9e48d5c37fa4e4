/*
 * Supplies the item list by calling ServiceListModule.provideItems on each get, with no caching of
 * its own; the component's DoubleCheck wrapper makes the list one shared instance.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean.OrderItemDtosBean;

public final class ProvideItemsFactory implements Factory<List<OrderItemDtosBean>> {
  private final ServiceListModule module;

  public ProvideItemsFactory(ServiceListModule module) {
    this.module = module;
  }

  @Override
  public List<OrderItemDtosBean> get() {
    return provideItems(module);
  }

  public static ProvideItemsFactory create(ServiceListModule module) {
    return new ProvideItemsFactory(module);
  }

  public static List<OrderItemDtosBean> provideItems(ServiceListModule instance) {
    return provideItemsChecked(instance);
  }

  public static List<OrderItemDtosBean> provideItemsChecked(ServiceListModule instance) {
    // A null list from the module throws NullPointerException here instead of reaching the
    // adapter.
    return Preconditions.checkNotNull(instance.provideItems(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
