/*
 * Produces the RecyclerView.LayoutManager binding by calling
 * ExchangeHistoryModule.provideLayoutManager through get(), provideInstance and
 * proxyProvideLayoutManager. The last of these throws a NullPointerException if the module returns
 * null. It holds only the module, since that provider takes no inputs. Each get() reaches the
 * module again, so this factory itself never reuses a layout manager.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeHistoryModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ExchangeHistoryModule module;
  
  public ExchangeHistoryModule_ProvideLayoutManagerFactory(ExchangeHistoryModule module) {
    this.module = module;
  }
  
  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }
  
  public static RecyclerView.LayoutManager provideInstance(ExchangeHistoryModule module) {
    return proxyProvideLayoutManager(module);
  }
  
  public static ExchangeHistoryModule_ProvideLayoutManagerFactory create(ExchangeHistoryModule module) {
    return new ExchangeHistoryModule_ProvideLayoutManagerFactory(module);
  }
  
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ExchangeHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
