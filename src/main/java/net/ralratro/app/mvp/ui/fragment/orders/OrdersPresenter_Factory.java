/*
 * Builds OrdersPresenter in two stages. First it constructs the presenter from the model and view
 * providers, then it fills the error handler, app manager and application fields through the
 * static setters of OrdersPresenter_MembersInjector. get, provideInstance and create share one
 * path, while newInstance only runs the constructor.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  /**
   * Providers are stored instead of values, so each get call builds a presenter from whatever
   * instances the providers return then.
   */
  private final Provider<OrdersContract.OrdersContractModel> modelProvider;

  private final Provider<OrdersContract.OrdersContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public OrdersPresenter_Factory(
      Provider<OrdersContract.OrdersContractModel> modelProvider,
      Provider<OrdersContract.OrdersContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrdersPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static OrdersPresenter provideInstance(
      Provider<OrdersContract.OrdersContractModel> modelProvider,
      Provider<OrdersContract.OrdersContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor receives only the model and the view, so it cannot rely on the three field
    // dependencies, which are set by the lines below.
    OrdersPresenter instance = new OrdersPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per presenter, in this order: error handler, app manager,
    // application.
    OrdersPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrdersPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OrdersPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrdersPresenter_Factory create(
      Provider<OrdersContract.OrdersContractModel> modelProvider,
      Provider<OrdersContract.OrdersContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new OrdersPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Unlike provideInstance, this leaves mErrorHandler, mAppManager and mApplication unset, so a
   * caller using it must inject them separately, for example with OrdersPresenter_MembersInjector.
   */
  public static OrdersPresenter newInstance(
      OrdersContract.OrdersContractModel model, OrdersContract.OrdersContractView rootView) {
    return new OrdersPresenter(model, rootView);
  }
}
