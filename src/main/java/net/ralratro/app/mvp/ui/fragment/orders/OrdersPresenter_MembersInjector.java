/*
 * Sets the three field-injected dependencies of OrdersPresenter: the RxJava error handler, the app
 * manager and the Application. injectMembers pulls one value from each provider and passes it to
 * the matching static setter. OrdersPresenter_Factory also calls those setters directly after
 * constructing the presenter.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersPresenter_MembersInjector implements MembersInjector<OrdersPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public OrdersPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrdersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new OrdersPresenter_MembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OrdersPresenter instance) {
    // The order matches the factory's: error handler first, then app manager, then application.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(OrdersPresenter instance, RxErrorHandler errorHandler) {
    // This writes the field directly, so mErrorHandler, mAppManager and mApplication must stay
    // reachable from this package; making any of them private breaks these setters.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(OrdersPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(OrdersPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
