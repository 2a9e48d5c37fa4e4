/*
 * Produces the BaseRecyclerAdapter binding by asking the list provider for the item list and
 * passing it to ExchangeHistoryModule.provideAdapter. get() delegates to the static
 * provideInstance, which fetches the list and hands off to proxyProvideAdapter. That last step
 * rejects a null adapter with a NullPointerException carrying the fixed message.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public final class ExchangeHistoryModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final ExchangeHistoryModule module;
  
  private final Provider<List<ExchangeItemBean>> listProvider;
  
  public ExchangeHistoryModule_ProvideAdapterFactory(ExchangeHistoryModule module, Provider<List<ExchangeItemBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }
  
  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, listProvider);
  }
  
  public static BaseRecyclerAdapter provideInstance(ExchangeHistoryModule module, Provider<List<ExchangeItemBean>> listProvider) {
    // The list is fetched before the adapter is built, so with a scoped list provider the adapter
    // wraps the shared instance rather than a fresh one.
    return proxyProvideAdapter(module, listProvider.get());
  }
  
  public static ExchangeHistoryModule_ProvideAdapterFactory create(ExchangeHistoryModule module, Provider<List<ExchangeItemBean>> listProvider) {
    return new ExchangeHistoryModule_ProvideAdapterFactory(module, listProvider);
  }
  
  public static BaseRecyclerAdapter proxyProvideAdapter(ExchangeHistoryModule instance, List<ExchangeItemBean> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
