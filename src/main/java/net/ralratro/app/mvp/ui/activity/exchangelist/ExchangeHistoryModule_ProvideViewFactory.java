/*
 * Produces the View2 binding by returning the view object the ExchangeHistoryModule was
 * constructed with, through get(), provideInstance and proxyProvideView. Every call yields that
 * same object. If the module was built with a null view, the check in proxyProvideView throws a
 * NullPointerException with the fixed message instead of passing null on.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeHistoryModule_ProvideViewFactory implements Factory<ExchangeHistoryContract.View2> {
  private final ExchangeHistoryModule module;
  
  public ExchangeHistoryModule_ProvideViewFactory(ExchangeHistoryModule module) {
    this.module = module;
  }
  
  @Override
  public ExchangeHistoryContract.View2 get() {
    return provideInstance(module);
  }
  
  public static ExchangeHistoryContract.View2 provideInstance(ExchangeHistoryModule module) {
    return proxyProvideView(module);
  }
  
  public static ExchangeHistoryModule_ProvideViewFactory create(ExchangeHistoryModule module) {
    return new ExchangeHistoryModule_ProvideViewFactory(module);
  }
  
  public static ExchangeHistoryContract.View2 proxyProvideView(ExchangeHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
