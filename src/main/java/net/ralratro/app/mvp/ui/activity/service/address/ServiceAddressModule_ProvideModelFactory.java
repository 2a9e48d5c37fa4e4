/*
 * Produces the screen's model by asking the ServiceModel provider for an instance and passing it
 * through the module's provideModel. get delegates to provideInstance, which resolves the
 * provider, and then to proxyProvideModel, which rejects a null result; create is the entry point
 * the component uses.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ServiceAddressModule_ProvideModelFactory implements Factory<ServiceAddressContract.Model> {
  private final ServiceAddressModule module;

  private final Provider<ServiceModel> serviceModelProvider;

  public ServiceAddressModule_ProvideModelFactory(
      ServiceAddressModule module, Provider<ServiceModel> serviceModelProvider) {
    this.module = module;
    this.serviceModelProvider = serviceModelProvider;
  }

  @Override
  public ServiceAddressContract.Model get() {
    return provideInstance(module, serviceModelProvider);
  }

  public static ServiceAddressContract.Model provideInstance(
      ServiceAddressModule module, Provider<ServiceModel> serviceModelProvider) {
    return proxyProvideModel(module, serviceModelProvider.get());
  }

  public static ServiceAddressContract.Model proxyProvideModel(
      ServiceAddressModule module, ServiceModel model) {
    // A null from provideModel throws a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceAddressModule_ProvideModelFactory create(
      ServiceAddressModule module, Provider<ServiceModel> serviceModelProvider) {
    return new ServiceAddressModule_ProvideModelFactory(module, serviceModelProvider);
  }
}
