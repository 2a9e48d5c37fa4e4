/*
 * Supplies the submit-order screen's Model to Dagger. get() asks the injected provider for a
 * SubmitOrderModel, passes it to the module's provideModel and returns the result. The static
 * methods run the same steps, with or without a Provider.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitOrderModule_ProvideModelFactory implements Factory<SubmitOrderContract.Model> {
  private final SubmitOrderModule module;

  private final Provider<SubmitOrderModel> modelProvider;

  public SubmitOrderModule_ProvideModelFactory(
      SubmitOrderModule module,
      Provider<SubmitOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SubmitOrderContract.Model provideInstance(SubmitOrderModule module,
      Provider<SubmitOrderModel> modelProvider) {
    // The provider is queried on each call, so whether the same SubmitOrderModel comes back each
    // time depends on how that provider was built.
    return provideModel(module, modelProvider.get());
  }

  public static SubmitOrderContract.Model provideModel(SubmitOrderModule instance, SubmitOrderModel model) {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // null Model is never injected.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitOrderModule_ProvideModelFactory create(
      SubmitOrderModule module,
      Provider<SubmitOrderModel> modelProvider) {
    return new SubmitOrderModule_ProvideModelFactory(module, modelProvider);
  }
}
