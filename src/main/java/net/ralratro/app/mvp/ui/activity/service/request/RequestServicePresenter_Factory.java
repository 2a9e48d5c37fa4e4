/*
 * Creates RequestServicePresenter instances for Dagger. get and newInstance build a presenter from
 * the model and view providers, then fill its error handler, app manager and application from the
 * other three providers. newRequestServicePresenter only calls the constructor and leaves those
 * fields unset for the caller to inject.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import android.app.Application;


import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RequestServicePresenter_Factory implements Factory<RequestServicePresenter> {
  /**
   * Each of the five providers is read once per get call, so each presenter receives whatever
   * instance its provider hands out at that moment.
   */
  private final Provider<RequestServiceContract.Model> modelProvider;

  private final Provider<RequestServiceContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RequestServicePresenter_Factory(
      Provider<RequestServiceContract.Model> modelProvider,
      Provider<RequestServiceContract.View2> viewProvider,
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
  public RequestServicePresenter get() {
    // Every call yields a new presenter; nothing here is cached.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public static RequestServicePresenter newInstance(
      Provider<RequestServiceContract.Model> modelProvider,
      Provider<RequestServiceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before any field injection, so the constructor cannot rely on
    // mErrorHandler, mAppManager or mApplication.
    RequestServicePresenter instance =
        new RequestServicePresenter(modelProvider.get(), viewProvider.get());
    RequestServicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RequestServicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    RequestServicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Used by RequestServiceComponentImpl, which sets the three fields itself from AppComponent
   * right after this call.
   */
  public static RequestServicePresenter newRequestServicePresenter(
      RequestServiceContract.Model model, RequestServiceContract.View2 rootView) {
    return new RequestServicePresenter(model, rootView);
  }

  public static RequestServicePresenter_Factory create(
      Provider<RequestServiceContract.Model> modelProvider,
      Provider<RequestServiceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RequestServicePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
