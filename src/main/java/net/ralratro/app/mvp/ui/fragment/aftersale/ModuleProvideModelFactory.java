/*
 * Dagger factory that exposes AfterSaleFragmentModel as the contract's Model by passing the
 * concrete model through the module's provideModel.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvideModelFactory implements Factory<AfterSaleFragmentContract.Model> {
  private final AfterSaleFragmentModule module;

  private final Provider<AfterSaleFragmentModel> modelProvider;

  public ModuleProvideModelFactory(AfterSaleFragmentModule module,
      Provider<AfterSaleFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AfterSaleFragmentContract.Model get() {
    // Resolves the concrete model from its provider on each call before handing it to the module.
    return providesModel(module, modelProvider);
  }

  public static AfterSaleFragmentContract.Model providesModel(AfterSaleFragmentModule module,
      Provider<AfterSaleFragmentModel> modelProvider) {
    return providesModel(module, modelProvider.get());
  }

  public static AfterSaleFragmentContract.Model providesModel(AfterSaleFragmentModule instance,
      AfterSaleFragmentModel model) {
    // The module returns the model unchanged. A null would throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleProvideModelFactory create(AfterSaleFragmentModule module,
      Provider<AfterSaleFragmentModel> modelProvider) {
    return new ModuleProvideModelFactory(module, modelProvider);
  }
}
