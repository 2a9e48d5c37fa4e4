/*
 * Copies an error handler, an app manager and the Application from three providers into an
 * OrderDetailPresenter's package-visible fields. create only wraps the providers in an injector.
 * The static setters can each be called alone to set one field, and injectMembers calls all three
 * with values taken from the providers.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterMembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> managerProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> managerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.managerProvider = managerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> managerProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailPresenterMembersInjector(
        rxErrorHandlerProvider, managerProvider, applicationProvider);}

  public static void injectApplication(OrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectManager(OrderDetailPresenter instance, com.jess.arms.integration.AppManager manager) {
    instance.appManager = manager;
  }

  public static void injectErrorHandler(OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Each call takes a new get() from every provider, so whether presenters share these objects
    // depends on how the providers are scoped. Fields are set in this order: error handler,
    // manager, application. A provider that throws leaves the fields after it unset.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
