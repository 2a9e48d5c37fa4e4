/*
 * Sets ServiceDetailPresenter's three package-private @Inject fields. Each static inject method
 * writes one field; ServiceDetailComponentImpl and ServiceDetailPresenterFactory call them after
 * construction. injectMembers does the same from providers and fetches each value anew on every
 * call.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceDetailPresenterInjector implements MembersInjector<ServiceDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceDetailPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Direct field writes work only because this class shares the presenter's package and the fields
   * are package-private. No null check is made, so a null value is stored as is.
   */
  public static void injectApplication(ServiceDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ServiceDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ServiceDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Order is error handler, then app manager, then application; a provider that throws leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(ServiceDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
