/*
 * Supplies the model contract by passing the concrete model from its provider through the module's
 * provideModel and rejecting a null result. get reads the model provider on every call. The
 * component wraps this factory in a memoizing provider, so the contract is resolved once per
 * component.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailModule module;

  private final Provider<GoodsDetailModel> modelProvider;

  public ProvideModelFactory(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GoodsDetailContract.Model provideInstance(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static ProvideModelFactory create(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model provideModel(
      GoodsDetailModule instance, GoodsDetailModel model) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the presenter constructor.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
