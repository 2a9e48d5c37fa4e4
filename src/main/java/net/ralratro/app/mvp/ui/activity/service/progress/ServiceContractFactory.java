/*
 * Supplies the progress screen's Model to the dependency graph by passing a ServiceModel to
 * ServiceProgressModule.provideModel. get() goes through provideServiceContract, which fetches a
 * ServiceModel from the provider on every call, and then through proxyProvideServiceContract,
 * which calls the module and rejects a null result.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ServiceContractFactory implements Factory<ServiceProgressContract.Model> {
  private final ServiceProgressModule module;

  private final Provider<ServiceModel> serviceModelProvider;

  public ServiceContractFactory(ServiceProgressModule module, Provider<ServiceModel> serviceModelProvider) {
    this.module = module;
    this.serviceModelProvider = serviceModelProvider;
  }

  public static ServiceProgressContract.Model provideServiceContract(ServiceProgressModule instance,
      Provider<ServiceModel> serviceModelProvider) {
    return proxyProvideServiceContract(instance, serviceModelProvider.get());
  }

  public static ServiceContractFactory create(ServiceProgressModule module,
      Provider<ServiceModel> serviceModelProvider) {
    return new ServiceContractFactory(module, serviceModelProvider);
  }

  public static ServiceProgressContract.Model proxyProvideServiceContract(ServiceProgressModule instance,
      ServiceModel serviceModel) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when provideModel
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideModel(serviceModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceProgressContract.Model get() {
    return provideServiceContract(module, serviceModelProvider);
  }
}
