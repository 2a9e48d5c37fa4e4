/*
 * Dagger factory that exposes CartFragmentModel as the contract's Model. get() takes the model
 * from its provider and passes it through CartFragmentModule.provideModel, which returns it
 * unchanged. proxyProvideModel adds a null check, so a null model fails at injection rather than
 * later.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartFragmentModule_ProvideModelFactory
    implements Factory<CartFragmentContract.Model> {
  private final CartFragmentModule module;

  private final Provider<CartFragmentModel> modelProvider;

  public CartFragmentModule_ProvideModelFactory(
      CartFragmentModule module, Provider<CartFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartFragmentContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CartFragmentModule_ProvideModelFactory create(
      CartFragmentModule module, Provider<CartFragmentModel> modelProvider) {
    return new CartFragmentModule_ProvideModelFactory(module, modelProvider);
  }

  public static CartFragmentContract.Model provideModel(
      CartFragmentModule instance, Provider<CartFragmentModel> modelProvider) {
    // Reads the model provider once per call, so whether each call gets a fresh or a shared model
    // depends on that provider.
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static CartFragmentContract.Model proxyProvideModel(
      CartFragmentModule instance, CartFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
