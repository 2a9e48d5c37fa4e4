/*
 * Builds ServiceProgressPresenter instances for the dependency graph. get() passes the five stored
 * providers to newInstance. newInstance constructs the presenter from the first two, then sets the
 * error handler, app manager and application through ServiceProgressPresenterMembersInjector's
 * static setters. Nothing is cached, so each get() yields a new presenter and pulls a value from
 * every provider.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProgressPresenterFactory implements Factory<ServiceProgressPresenter> {
  /**
   * Supplies the Model, which becomes the presenter's first constructor argument; contractProvider
   * supplies the View, which is the second.
   */
  private final Provider<ServiceProgressContract.Model> viewProvider;

  private final Provider<ServiceProgressContract.View> contractProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProgressPresenterFactory(Provider<ServiceProgressContract.Model> viewProvider,
      Provider<ServiceProgressContract.View> contractProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.viewProvider = viewProvider;
    this.contractProvider = contractProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates the presenter through its constructor only; the field-injected dependencies stay unset
   * until the members injector runs.
   */
  public static ServiceProgressPresenter newServiceProgressPresenter(
      ServiceProgressContract.Model view, ServiceProgressContract.View contract) {
    return new ServiceProgressPresenter(view, contract);
  }

  public static ServiceProgressPresenter newInstance(
      Provider<ServiceProgressContract.Model> viewProvider,
      Provider<ServiceProgressContract.View> contractProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Field injection runs after construction, so the presenter's constructor cannot use
    // errorHandler, appManager or application. They are assigned in this order before the instance
    // is returned.
    ServiceProgressPresenter instance = newServiceProgressPresenter(viewProvider.get(), contractProvider.get());
    ServiceProgressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ServiceProgressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ServiceProgressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of their get() methods is called until this factory's own
   * get().
   */
  public static ServiceProgressPresenterFactory create(
      Provider<ServiceProgressContract.Model> viewProvider,
      Provider<ServiceProgressContract.View> contractProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceProgressPresenterFactory(viewProvider, contractProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public ServiceProgressPresenter get() {
    return newInstance(viewProvider, contractProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
