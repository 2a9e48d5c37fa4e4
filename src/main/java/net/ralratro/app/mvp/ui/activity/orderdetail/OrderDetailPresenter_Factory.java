/*
 * Builds OrderDetailPresenter from five providers. model and view go to the constructor, and
 * errorHandler, appManager and application are then set through
 * OrderDetailPresenterMembersInjector. get reads every provider on each call and returns a new
 * presenter each time. Unlike DaggerOrderDetailComponent.injectPresenter, it does not wrap the
 * injected values in checkNotNull. newInstance only runs the constructor and leaves the three
 * fields null, so its caller must inject them afterward, as the component's providePresenter does
 * through injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory
    implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;
  private final Provider<OrderDetailContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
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
  public OrderDetailPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static OrderDetailPresenter provideInstance(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first and field injection follows, so the three injected fields are
    // null until the lines below complete.
    OrderDetailPresenter instance =
        new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    OrderDetailPresenterMembersInjector.injectManager(instance, appManagerProvider.get());
    OrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory
      create(
          Provider<OrderDetailContract.Model> modelProvider,
          Provider<OrderDetailContract.View2> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<Application> applicationProvider) {
    return new OrderDetailPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Proxies {@link OrderDetailPresenter#OrderDetailPresenter(OrderDetailContract.Model, OrderDetailContract.View2)}
   */
  public static OrderDetailPresenter newInstance(OrderDetailContract.Model model, OrderDetailContract.View2 rootView) {
    // Only the constructor runs here. errorHandler, appManager and application stay unset.
    return new OrderDetailPresenter(model, rootView);
  }

}
