/*
 * Turns RebateExchangeModule.provideModel into a Dagger factory. get() takes a model from the
 * provider, passes it through the module's method and rejects a null result. The static
 * provideModel lets a caller that already has a model skip the provider step.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RebateExchangeModule_ProvideModelFactory implements Factory {
  private final RebateExchangeModule module;

  private final Provider<RebateExchangeModel> modelProvider;

  public RebateExchangeModule_ProvideModelFactory(RebateExchangeModule module, Provider<RebateExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeContract.ExchangeModel get() {
    return provideModelFromProvider(module, modelProvider);
  }

  public static ExchangeContract.ExchangeModel provideModelFromProvider(RebateExchangeModule instance, Provider<RebateExchangeModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static ExchangeContract.ExchangeModel provideModel(RebateExchangeModule instance, RebateExchangeModel model) {
    // Throws a NullPointerException with this message if the module returns null, because
    // provideModel is not marked @Nullable. The shown module returns its argument unchanged, so
    // this fails only if the provider yielded null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RebateExchangeModule_ProvideModelFactory create(RebateExchangeModule module, Provider<RebateExchangeModel> modelProvider) {
    return new RebateExchangeModule_ProvideModelFactory(module, modelProvider);
  }
}
