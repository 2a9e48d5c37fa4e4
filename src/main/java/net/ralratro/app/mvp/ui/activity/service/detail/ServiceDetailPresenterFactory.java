/*
 * Builds ServiceDetailPresenter instances from five providers. get and createPresenter construct a
 * new presenter from the model and view, then set the error handler, app manager and application
 * fields in that order. No result is cached, so each get returns a separate presenter and pulls
 * fresh values from every provider. newPresenter is the bare constructor call, which
 * ServiceDetailComponentImpl uses before filling the fields from AppComponent itself.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceDetailPresenterFactory implements Factory {
  private final Provider<ServiceDetailContract.ServiceDetailModel> modelProvider;

  private final Provider<ServiceDetailContract.ServiceDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceDetailPresenterFactory(
      Provider<ServiceDetailContract.ServiceDetailModel> modelProvider,
      Provider<ServiceDetailContract.ServiceDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction must come before field injection, because the fields belong to the instance. The
   * three setters follow the same order as ServiceDetailPresenterInjector.injectMembers. Unlike
   * ServiceDetailComponentImpl, this method applies no null check to the provided values.
   */
  public static ServiceDetailPresenter createPresenterWithInjection(
      Provider<ServiceDetailContract.ServiceDetailModel> modelProvider,
      Provider<ServiceDetailContract.ServiceDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    ServiceDetailPresenter presenter =
        newPresenter(modelProvider.get(), viewProvider.get());
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  /**
   * Takes ready values rather than providers, so the caller decides on caching. It performs no
   * field injection, leaving errorHandler, appManager and application null until they are set.
   */
  public static ServiceDetailPresenter newPresenter(
      ServiceDetailContract.ServiceDetailModel model, ServiceDetailContract.ServiceDetailView view) {
    return new ServiceDetailPresenter(model, view);
  }

  public static ServiceDetailPresenterFactory create(
      Provider<ServiceDetailContract.ServiceDetailModel> modelProvider,
      Provider<ServiceDetailContract.ServiceDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public ServiceDetailPresenter createPresenter() {
    return createPresenterWithInjection(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Raw Factory, so the result is typed Object.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
