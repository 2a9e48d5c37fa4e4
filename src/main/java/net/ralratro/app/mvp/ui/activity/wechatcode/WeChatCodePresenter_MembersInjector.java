/*
 * Fills the three field dependencies of `WeChatCodePresenter` after it has been constructed.
 * `injectMembers` resolves each provider once and hands the value to a static setter. The
 * presenter factory also calls those setters directly. The order is error handler, then app
 * manager, then application.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeChatCodePresenter_MembersInjector
    implements MembersInjector<WeChatCodePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public WeChatCodePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WeChatCodePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new WeChatCodePresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Each `get()` runs at injection time, so a provider that makes new objects gives each presenter
   * its own instance.
   */
  @Override
  public void injectMembers(WeChatCodePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxErrorHandler(
      WeChatCodePresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns the field directly, with no setter, so `errorHandler`, `appManager` and
    // `application` must stay visible to this package or this code will not compile.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(
      WeChatCodePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(
      WeChatCodePresenter instance, Application application) {
    instance.application = application;
  }
}
