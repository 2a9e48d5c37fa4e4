/*
 * Dagger factory for ServiceTypePresenter. get builds a new presenter from the model and view
 * providers, then fills in its error handler, app manager and application through the members
 * injector. newServiceTypePresenter only constructs, leaving those fields unset;
 * DaggerServiceTypeComponent uses it and fills the fields itself. Every get returns a new
 * instance, since nothing here caches.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceTypePresenter_Factory implements Factory<ServiceTypePresenter> {
  private final Provider<ServiceTypeContract.Model> modelProvider;

  private final Provider<ServiceTypeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceTypePresenter_Factory(
      Provider<ServiceTypeContract.Model> modelProvider,
      Provider<ServiceTypeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceTypePresenter get() {
    return provideServiceTypePresenter(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ServiceTypePresenter provideServiceTypePresenter(
      Provider<ServiceTypeContract.Model> modelProvider,
      Provider<ServiceTypeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first because the fields are injected into an existing instance. Each
    // provider is read once per presenter.
    ServiceTypePresenter instance =
        new ServiceTypePresenter(modelProvider.get(), viewProvider.get());
    ServiceTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ServiceTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ServiceTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Callers of this method must inject the three fields themselves; otherwise mErrorHandler is
   * null when requestAfterSaleTypes subscribes.
   */
  public static ServiceTypePresenter newServiceTypePresenter(
      ServiceTypeContract.Model model, ServiceTypeContract.View2 view) {
    return new ServiceTypePresenter(model, view);
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static ServiceTypePresenter_Factory create(
      Provider<ServiceTypeContract.Model> modelProvider,
      Provider<ServiceTypeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceTypePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
