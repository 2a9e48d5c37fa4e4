/*
 * Dagger members injector that fills three fields of a ServiceAddressPresenter from providers
 * passed in at construction. Each injectMembers call takes one value from each provider and hands
 * it to a static inject method, which assigns the presenter's field directly. The static methods
 * can also be called on their own.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class ServiceAddressPresenter_MembersInjector implements MembersInjector<ServiceAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppManager value that injectMembers passes to injectImageLoader.
   */
  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ServiceAddressPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that just calls the constructor. The providers are stored, not resolved, so
   * every injectMembers call reads them again.
   */
  public static MembersInjector<ServiceAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ServiceAddressPresenter_MembersInjector(errorHandlerProvider, imageLoaderProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceAddressPresenter instance) {
    // Provider.get is called once per field, in a fixed order: error handler, AppManager, then
    // application.
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxErrorHandler(ServiceAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ServiceAddressPresenter instance,
      AppManager imageLoader) {
    // The AppManager value is stored in the appManager field.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(ServiceAddressPresenter instance,
      Application application) {
    instance.application = application;
  }
}
