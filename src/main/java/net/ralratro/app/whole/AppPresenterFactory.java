/*
 * Dagger factory for AppPresenter. Each get() builds a new presenter from the model and view
 * providers, then sets its errorHandler, imageLoader and application fields through
 * AppPresenterMembersInjector's static setters, pulling one value from each of the five providers
 * per presenter.
 */
package net.ralratro.app.whole;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPresenterFactory implements Factory<AppPresenter> {
  private final Provider<AppContract.Model> modelProvider;

  private final Provider<AppContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AppPresenterFactory(
      Provider<AppContract.Model> modelProvider,
      Provider<AppContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPresenter get() {
    // Delegates to the static path so the factory and direct callers assemble presenters the same
    // way.
    return provideNewInstance(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider);
  }

  public static AppPresenter provideNewInstance(
      Provider<AppContract.Model> modelProvider,
      Provider<AppContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection comes first, so the presenter's injected fields stay null until the
    // three setters below run; a presenter built by calling newInstance alone keeps them null.
    AppPresenter result = newInstance(modelProvider.get(), viewProvider.get());
    AppPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    AppPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    AppPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Runs only the constructor; field injection is left to the caller.
   */
  public static AppPresenter newInstance(AppContract.Model model, AppContract.View2 rootView) {
    return new AppPresenter(model, rootView);
  }

  /**
   * Stores the five providers without reading them; no value is requested until get() is called.
   */
  public static AppPresenterFactory create(
      Provider<AppContract.Model> modelProvider,
      Provider<AppContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new AppPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider);
  }
}
