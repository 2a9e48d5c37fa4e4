/*
 * Fills the error handler, app manager and application fields of a ServiceTypePresenter after it
 * has been built. The three providers are stored at construction but are only asked for values
 * inside injectMembers, once per call, so each injected instance gets whatever they yield at that
 * moment. The static inject methods do the plain field writes and can be called directly by a
 * component that already holds the values.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceTypePresenterMembersInjector implements MembersInjector<ServiceTypePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceTypePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceTypePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceTypePresenterMembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceTypePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ServiceTypePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(ServiceTypePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ServiceTypePresenter instance, Application application) {
    instance.mApplication = application;
  }
}
