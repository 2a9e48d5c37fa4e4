/*
 * Writes the presenter's three injected fields. injectMembers reads each provider once and assigns
 * the error handler, app manager and application in that order. The static inject methods let
 * other classes set one field from a value they already hold.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import android.app.Application;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RequestServicePresenter_MembersInjector implements MembersInjector<RequestServicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RequestServicePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RequestServicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RequestServicePresenter_MembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RequestServicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class shares the presenter's
   * package; a null value is stored as is.
   */
  public static void injectErrorHandler(RequestServicePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(RequestServicePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(RequestServicePresenter instance, Application application) {
    instance.mApplication = application;
  }
}
