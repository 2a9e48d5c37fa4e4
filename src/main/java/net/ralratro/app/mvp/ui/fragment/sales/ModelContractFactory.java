/*
 * Exposes the concrete sales model as SalesContract.Model. get() takes a SalesFragmentModel from
 * its provider and passes it through the module's provideModel, which returns it unchanged. A null
 * result is rejected with a NullPointerException.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelContractFactory implements Factory<SalesContract.Model> {
  private final SalesFragmentModule module;

  private final Provider<SalesFragmentModel> modelProvider;

  public ModelContractFactory(SalesFragmentModule module,
      Provider<SalesFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalesContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SalesContract.Model provideInstance(SalesFragmentModule instance,
      Provider<SalesFragmentModel> modelProvider) {
    // The model provider is read on each call; behind the component's caching provider every call
    // receives the same model instance.
    return provideModelContract(instance, modelProvider.get());
  }

  public static ModelContractFactory create(SalesFragmentModule module,
      Provider<SalesFragmentModel> modelProvider) {
    return new ModelContractFactory(module, modelProvider);
  }

  public static SalesContract.Model provideModelContract(SalesFragmentModule instance,
      SalesFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
