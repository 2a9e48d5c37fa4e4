/*
 * Turns the module's provideModel into a Dagger factory. get takes a ServiceModel from its
 * provider and passes it to the module. The static provideModel turns a null result into a
 * NullPointerException. The component wraps the result of create in DoubleCheck, so within a
 * component this get runs once.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ServiceTypeModule_ProvideModelFactory implements Factory<ServiceTypeContract.Model> {
  private final ServiceTypeModule module;

  private final Provider<ServiceModel> modelProvider;

  public ServiceTypeModule_ProvideModelFactory(
      ServiceTypeModule module, Provider<ServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceTypeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static path that builds the model from a module and a provider without needing a factory
   * instance.
   */
  public static ServiceTypeContract.Model provideInstance(
      ServiceTypeModule instance, Provider<ServiceModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static ServiceTypeContract.Model provideModel(
      ServiceTypeModule instance, ServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceTypeModule_ProvideModelFactory create(
      ServiceTypeModule module, Provider<ServiceModel> modelProvider) {
    return new ServiceTypeModule_ProvideModelFactory(module, modelProvider);
  }
}
