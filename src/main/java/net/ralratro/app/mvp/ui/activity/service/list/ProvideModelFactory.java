/*
 * Supplies the screen's contract Model by resolving a ServiceModel from its provider and handing
 * it to ServiceListModule.provideModel, which returns it as the Model. Each get asks the provider
 * and the module again, and caching is left to the component.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ProvideModelFactory implements Factory<ServiceListContract.Model> {
  private final ServiceListModule module;

  private final Provider<ServiceModel> serviceModelProvider;

  public ProvideModelFactory(ServiceListModule module, Provider<ServiceModel> serviceModelProvider) {
    this.module = module;
    this.serviceModelProvider = serviceModelProvider;
  }

  @Override
  public ServiceListContract.Model get() {
    return provideModel(module, serviceModelProvider);
  }

  public static ProvideModelFactory create(ServiceListModule module,
      Provider<ServiceModel> serviceModelProvider) {
    return new ProvideModelFactory(module, serviceModelProvider);
  }

  public static ServiceListContract.Model provideModel(ServiceListModule instance,
      ServiceModel model) {
    // A null from the module throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceListContract.Model provideModel(ServiceListModule instance,
      Provider<ServiceModel> serviceModelProvider) {
    // Overload used by get: resolves the ServiceModel first, then delegates to the overload above.
    return provideModel(instance, serviceModelProvider.get());
  }
}
