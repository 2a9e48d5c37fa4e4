/*
 * Supplies the list adapter by reading the item list from its provider and passing it to
 * ServiceListModule.provideAdapter. The factory caches nothing: each get asks the list provider
 * again and calls the module again. A single shared adapter comes only from the DoubleCheck
 * wrapper the component puts around this factory.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean.OrderItemDtosBean;

public final class ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final ServiceListModule module;

  private final Provider<List<OrderItemDtosBean>> listProvider;

  public ProvideAdapterFactory(ServiceListModule module,
      Provider<List<OrderItemDtosBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideAdapterFromProvider(module, listProvider);
  }

  public static ProvideAdapterFactory create(ServiceListModule module,
      Provider<List<OrderItemDtosBean>> listProvider) {
    return new ProvideAdapterFactory(module, listProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(ServiceListModule instance,
      List<OrderItemDtosBean> list) {
    // A null adapter from the module fails here with NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseRecyclerAdapter provideAdapterFromProvider(ServiceListModule instance,
      Provider<List<OrderItemDtosBean>> listProvider) {
    return provideAdapter(instance, listProvider.get());
  }
}
