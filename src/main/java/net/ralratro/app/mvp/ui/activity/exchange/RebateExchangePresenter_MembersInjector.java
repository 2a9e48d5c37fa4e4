/*
 * Sets the presenter's error handler, app manager and Application fields after the presenter is
 * built. injectMembers takes one value from each provider and assigns it through the static inject
 * methods. The presenter factory also calls those methods directly. The methods write the fields
 * directly, so the fields must be visible within the package.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


import dagger.MembersInjector;

public final class RebateExchangePresenter_MembersInjector implements MembersInjector<RebateExchangePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RebateExchangePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RebateExchangePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RebateExchangePresenter_MembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RebateExchangePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(RebateExchangePresenter instance,
      RxErrorHandler errorHandler) {
    // No null check: the caller's value is stored as given, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RebateExchangePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RebateExchangePresenter instance, Application application) {
    instance.application = application;
  }
}
