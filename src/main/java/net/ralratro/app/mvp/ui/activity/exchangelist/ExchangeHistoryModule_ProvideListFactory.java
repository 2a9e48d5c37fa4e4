/*
 * Produces the List<ExchangeItemBean> binding by calling ExchangeHistoryModule.provideList through
 * get(), provideInstance and proxyProvideList. The module returns a new empty ArrayList on each
 * call and this factory keeps no copy. Callers that must share one list, such as the adapter and
 * the presenter, therefore have to reach it through a single cached provider.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public final class ExchangeHistoryModule_ProvideListFactory implements Factory<List<ExchangeItemBean>> {
  private final ExchangeHistoryModule module;
  
  public ExchangeHistoryModule_ProvideListFactory(ExchangeHistoryModule module) {
    this.module = module;
  }
  
  @Override
  public List<ExchangeItemBean> get() {
    return provideInstance(module);
  }
  
  public static List<ExchangeItemBean> provideInstance(ExchangeHistoryModule module) {
    return proxyProvideList(module);
  }
  
  public static ExchangeHistoryModule_ProvideListFactory create(ExchangeHistoryModule module) {
    return new ExchangeHistoryModule_ProvideListFactory(module);
  }
  
  public static List<ExchangeItemBean> proxyProvideList(ExchangeHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
