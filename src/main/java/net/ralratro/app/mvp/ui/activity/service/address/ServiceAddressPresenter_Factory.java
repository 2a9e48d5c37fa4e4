/*
 * Creates address presenters either fully injected or bare. provideInstance builds one from the
 * model and view providers and then sets its error handler, app manager and Application through
 * the members injector, so each get returns a new, fully injected presenter. newInstance only
 * calls the constructor, so the caller must fill the injected fields itself, as the component does
 * right after using it. create and the constructor only store the five providers.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceAddressPresenter_Factory
    implements Factory<ServiceAddressPresenter> {
  private final Provider<ServiceAddressContract.Model> modelProvider;

  private final Provider<ServiceAddressContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ServiceAddressPresenter_Factory(
      Provider<ServiceAddressContract.Model> modelProvider,
      Provider<ServiceAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceAddressPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  public static ServiceAddressPresenter provideInstance(
      Provider<ServiceAddressContract.Model> modelProvider,
      Provider<ServiceAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first, then field injection, because these fields are not constructor
    // parameters and can only be set on the finished instance.
    ServiceAddressPresenter instance =
        new ServiceAddressPresenter(modelProvider.get(), viewProvider.get());
    ServiceAddressPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // The provider typed com.jess.arms.integration.AppManager goes into the slot named injectImageLoader.
    ServiceAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ServiceAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ServiceAddressPresenter_Factory create(
      Provider<ServiceAddressContract.Model> modelProvider,
      Provider<ServiceAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ServiceAddressPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * Used by the component, which fills the three injected fields from the app component
   * afterwards.
   */
  public static ServiceAddressPresenter newInstance(
      ServiceAddressContract.Model model,
      ServiceAddressContract.View2 rootView) {
    return new ServiceAddressPresenter(model, rootView);
  }
}
