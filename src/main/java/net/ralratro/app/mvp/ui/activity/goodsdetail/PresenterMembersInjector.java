/*
 * Fills the presenter's error handler, app manager and application fields. injectMembers reads
 * three providers and calls the three static setters. The presenter factory and the component also
 * call these setters directly. The setters store whatever they receive, null included, so any null
 * check has to happen in the caller, as the component's does.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.app.Application;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterMembersInjector implements MembersInjector<GoodsDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public PresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GoodsDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new PresenterMembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GoodsDetailPresenter instance) {
    // Each provider is read once per call, in the order error handler, app manager, application.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * This is a direct field write, so it relies on the presenter field being visible from this
   * package.
   */
  public static void injectErrorHandler(
      GoodsDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(GoodsDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GoodsDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
