/*
 * Supplies the screen's model as GoodsContract.Model. Each get takes a GoodsModel from
 * modelProvider, passes it through GoodsModule.provideGoodsModel and rejects a null result.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsModule_ProvideGoodsModelFactory implements Factory<GoodsContract.Model> {
  private final GoodsModule module;

  private final Provider<GoodsModel> modelProvider;

  public GoodsModule_ProvideGoodsModelFactory(GoodsModule module, Provider<GoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GoodsContract.Model provideInstance(GoodsModule module, Provider<GoodsModel> modelProvider) {
    // The model is fetched from modelProvider on every call; this factory holds no instance of its
    // own, so any reuse depends on that provider.
    return provideGoodsModel(module, modelProvider.get());
  }

  public static GoodsContract.Model provideGoodsModel(GoodsModule instance, GoodsModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsModule_ProvideGoodsModelFactory create(GoodsModule module,
      Provider<GoodsModel> modelProvider) {
    return new GoodsModule_ProvideGoodsModelFactory(module, modelProvider);
  }
}
