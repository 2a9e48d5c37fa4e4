/*
 * Supplies OrderDetailContract.Model by passing an OrderDetailModel from modelProvider to
 * OrderDetailModule.provideModel, which returns it unchanged. get reads modelProvider on every
 * call. In the component that provider is scoped, so the same model comes back each time.
 * checkNotNull rejects a null result with NullPointerException.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideModelFactory
    implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderDetailContract.Model provideInstance(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    // The model is obtained before the module call, so a failure in OrderDetailModel creation
    // surfaces here.
    return provideModel(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvideModelFactory create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link OrderDetailModule#provideModel(OrderDetailModel)}
   */
  public static OrderDetailContract.Model provideModel(
      OrderDetailModule instance, OrderDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
