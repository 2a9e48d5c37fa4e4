/*
 * Fills SubmitOrderPresenter's three field dependencies. injectMembers reads the error handler,
 * app manager and application from its providers and assigns them straight to the presenter's
 * fields. SubmitOrderPresenter_Factory calls the same static single-field methods after
 * construction, so both routes set the same fields in the same order.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrderPresenter_MembersInjector implements MembersInjector<SubmitOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SubmitOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SubmitOrderPresenter instance) {
    // The order is error handler, then app manager, then application. Each provider is queried
    // once per call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<SubmitOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SubmitOrderPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static void injectErrorHandler(SubmitOrderPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigning the field directly compiles only because the presenter's fields are non-private
    // and in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SubmitOrderPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SubmitOrderPresenter instance,
      Application application) {
    instance.application = application;
  }
}
