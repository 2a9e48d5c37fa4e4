/*
 * Provides RequestServiceContract.Model by asking the ServiceModel provider for an instance and
 * passing it to RequestServiceModule.provideModel, which returns it unchanged.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class RequestServiceModule_ProvideModelFactory
    implements Factory<RequestServiceContract.Model> {
  private final RequestServiceModule module;

  private final Provider<ServiceModel> modelProvider;

  public RequestServiceModule_ProvideModelFactory(
      RequestServiceModule module, Provider<ServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RequestServiceContract.Model get() {
    // Each get resolves a ServiceModel again from modelProvider; any caching comes from how this
    // factory is wrapped, as with DoubleCheck in the component.
    return provideInstance(module, modelProvider);
  }

  public static RequestServiceContract.Model provideInstance(
      RequestServiceModule module, Provider<ServiceModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static RequestServiceContract.Model provideModel(RequestServiceModule instance, ServiceModel model) {
    // A null from provideModel fails here with a NullPointerException carrying this message
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestServiceModule_ProvideModelFactory create(
      RequestServiceModule module, Provider<ServiceModel> modelProvider) {
    return new RequestServiceModule_ProvideModelFactory(module, modelProvider);
  }
}
