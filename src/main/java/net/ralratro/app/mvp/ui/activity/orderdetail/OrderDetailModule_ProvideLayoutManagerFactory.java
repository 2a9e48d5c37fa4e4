/*
 * Supplies the RecyclerView.LayoutManager from OrderDetailModule.provideLayoutManager. Each get
 * calls the module again, which creates a new LinearLayoutManager. The component's DoubleCheck
 * limits this to one. checkNotNull rejects a null result with NullPointerException.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(OrderDetailModule module) {
    return provideLayoutManager(module);
  }

  public static OrderDetailModule_ProvideLayoutManagerFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link OrderDetailModule#provideLayoutManager()}
   */
  public static RecyclerView.LayoutManager provideLayoutManager(OrderDetailModule instance) {
    // Calls view.getActivity() through the module, so it needs an attached view at this point.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
