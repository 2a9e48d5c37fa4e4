/*
 * Produces the contract Model binding. get() fetches an ExchangeHistoryModel from its provider and
 * passes it to ExchangeHistoryModule.provideModel, which returns it unchanged as
 * ExchangeHistoryContract.Model. Presenters can then depend on the interface, while construction
 * stays with whatever supplies the ExchangeHistoryModel provider.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeHistoryModule_ProvideModelFactory implements Factory<ExchangeHistoryContract.Model> {
  private final ExchangeHistoryModule module;
  
  private final Provider<ExchangeHistoryModel> modelProvider;
  
  public ExchangeHistoryModule_ProvideModelFactory(ExchangeHistoryModule module, Provider<ExchangeHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  @Override
  public ExchangeHistoryContract.Model get() {
    return provideInstance(module, modelProvider);
  }
  
  public static ExchangeHistoryContract.Model provideInstance(ExchangeHistoryModule module, Provider<ExchangeHistoryModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }
  
  public static ExchangeHistoryModule_ProvideModelFactory create(ExchangeHistoryModule module, Provider<ExchangeHistoryModel> modelProvider) {
    return new ExchangeHistoryModule_ProvideModelFactory(module, modelProvider);
  }
  
  public static ExchangeHistoryContract.Model proxyProvideModel(ExchangeHistoryModule instance, ExchangeHistoryModel model) {
    // A null from the model provider surfaces here as a NullPointerException, because provideModel
    // passes its argument straight through.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
