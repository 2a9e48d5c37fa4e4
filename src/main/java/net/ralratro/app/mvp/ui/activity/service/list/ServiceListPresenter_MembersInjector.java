/*
 * Sets three fields on an existing ServiceListPresenter from providers: an RxErrorHandler, the
 * AppManager and the Application. injectMembers takes one value from each provider and hands it to
 * the matching static setter. A component that already holds the values can call those setters
 * directly instead. Only fields are written, so the presenter must be constructed first.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceListPresenter_MembersInjector implements MembersInjector<ServiceListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ServiceListPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceListPresenter instance) {
    // Each get() runs once per injection, so a provider that builds new objects gives every
    // injected presenter its own instance; a scoped provider hands out the same one each time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ServiceListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ServiceListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ServiceListPresenter instance, Application application) {
    instance.application = application;
  }
}
