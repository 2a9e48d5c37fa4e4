/*
 * Fills AppPresenter's field-injected members after it has been constructed: injectMembers reads
 * one value from each provider and writes it through the static setters, which AppPresenterFactory
 * also calls directly.
 */
package net.ralratro.app.whole;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPresenterMembersInjector implements MembersInjector<AppPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AppPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the injector typed as the interface; the providers are not read until injectMembers
   * runs.
   */
  public static MembersInjector<AppPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new AppPresenterMembersInjector(errorHandlerProvider, imageLoaderProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AppPresenter instance) {
    // Each call asks every provider again rather than reusing values from an earlier call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares
   * AppPresenter's package; the value is stored as given, null included.
   */
  public static void injectApplication(AppPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AppPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(AppPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
