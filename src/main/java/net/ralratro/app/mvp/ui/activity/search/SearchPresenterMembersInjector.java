/*
 * Writes the error handler, the app manager and the application into the fields of an existing
 * SearchPresenter. injectMembers reads each provider and sets the three fields through the static
 * inject methods, which SearchPresenterFactory also calls directly right after construction. The
 * fields are assigned directly, so they must stay visible to this package.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SearchPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {  
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {  
    return new SearchPresenterMembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static void injectApplication(SearchPresenter instance, Application application) {
    // Plain field assignment: a second call replaces the earlier value, and a null argument is
    // stored as it is.
    instance.application = application;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Each provider's get() runs on every injection, so calling injectMembers twice on one
    // presenter can swap in new instances when a provider is unscoped.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
