/*
 * Factory for the orders list's RecyclerView.LayoutManager: each get call passes through
 * provideInstance to the module's provideLayoutManager.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersFragmentModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final OrdersFragmentModule module;

  /**
   * Only the module is held, because the layout manager has no inputs beyond it.
   */
  public OrdersFragmentModule_ProvideLayoutManagerFactory(OrdersFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(OrdersFragmentModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static OrdersFragmentModule_ProvideLayoutManagerFactory create(
      OrdersFragmentModule module) {
    return new OrdersFragmentModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(OrdersFragmentModule instance) {
    // A null result throws a NullPointerException with the given message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
