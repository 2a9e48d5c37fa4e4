/*
 * Turns an injected MineModel into the MineContract.Model that the presenter needs. get() resolves
 * the model provider and passes the result to MineModule.provideModel, which returns it unchanged,
 * then rejects a null on the way out. How the model is built is left entirely to the provider
 * passed to create.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideModelFactory(
      MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static MineContract.Model provideModel(
      MineModule module, Provider<MineModel> modelProvider) {
    // The model provider is asked on every get(), and the module adds no wrapping around its
    // result.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MineModule_ProvideModelFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideModelFactory(module, modelProvider);
  }

  public static MineContract.Model proxyProvideModel(
      MineModule instance, MineModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
