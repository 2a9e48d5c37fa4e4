/*
 * Builds the submit-order list adapter for Dagger. Each get() takes the current order-item list
 * from its provider, passes it to the module's provideAdapter and returns that adapter. Nothing is
 * cached here, so every get() calls the module again.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;

public final class SubmitOrderModule_ProvideOrderItemsFactory implements Factory<BaseRecyclerAdapter> {
  private final SubmitOrderModule module;

  /**
   * Supplies the OrderItemVosBean list that the adapter is built from; it is read once per get().
   */
  private final Provider<List<MakeOrderBean.OrderItemVosBean>> itemsProvider;

  public SubmitOrderModule_ProvideOrderItemsFactory(
      SubmitOrderModule module,
      Provider<List<MakeOrderBean.OrderItemVosBean>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, itemsProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      SubmitOrderModule module,
      Provider<List<MakeOrderBean.OrderItemVosBean>> itemsProvider) {
    return provideOrderItems(module, itemsProvider.get());
  }

  public static BaseRecyclerAdapter provideOrderItems(
      SubmitOrderModule instance,
      List<MakeOrderBean.OrderItemVosBean> items) {
    // A null adapter from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideAdapter(items),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitOrderModule_ProvideOrderItemsFactory create(
      SubmitOrderModule module,
      Provider<List<MakeOrderBean.OrderItemVosBean>> itemsProvider) {
    return new SubmitOrderModule_ProvideOrderItemsFactory(module, itemsProvider);
  }
}
