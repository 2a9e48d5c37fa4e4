/*
 * Creates ServiceListPresenter in two ways. get and newInstance call the constructor with a model
 * and view from the providers, then set the error handler, app manager and application from the
 * other three, so every call builds a new, fully filled presenter. createInstance only runs the
 * constructor and leaves those fields null. DaggerServiceListComponent uses createInstance and
 * fills the fields afterwards from AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceListPresenter_Factory implements Factory<ServiceListPresenter> {
  private final Provider<ServiceListContract.Model> modelProvider;

  private final Provider<ServiceListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceListPresenter_Factory(Provider<ServiceListContract.Model> modelProvider,
      Provider<ServiceListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceListPresenter get() {
    // Nothing is cached, so each presenter costs five provider reads.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ServiceListPresenter_Factory create(Provider<ServiceListContract.Model> modelProvider, Provider<ServiceListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ServiceListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ServiceListPresenter newInstance(Provider<ServiceListContract.Model> modelProvider, Provider<ServiceListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    // Fields are set after construction, so the constructor cannot rely on errorHandler,
    // appManager or application; unlike the component's injectPresenter, these values are not
    // null-checked.
    ServiceListPresenter serviceListPresenter = new ServiceListPresenter(modelProvider.get(), viewProvider.get());
    ServiceListPresenter_MembersInjector.injectErrorHandler(serviceListPresenter, errorHandlerProvider.get());
    ServiceListPresenter_MembersInjector.injectAppManager(serviceListPresenter, appManagerProvider.get());
    ServiceListPresenter_MembersInjector.injectApplication(serviceListPresenter, applicationProvider.get());
    return serviceListPresenter;
  }

  public static ServiceListPresenter createInstance(ServiceListContract.Model model, ServiceListContract.View2 view) {
    // Callers must set the @Inject fields themselves before requestAfterSale hands errorHandler to
    // its subscriber.
    return new ServiceListPresenter(model, view);
  }
}
