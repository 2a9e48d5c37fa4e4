/*
 * Creates SearchPresenter objects. The model and view go to the constructor, and then the error
 * handler, the app manager and the application are written into fields through
 * SearchPresenterMembersInjector. get() and createPresenter() lead to the five-provider
 * newInstance, which reads each provider once per presenter. The two-argument newInstance only
 * constructs the presenter and leaves those three fields unset.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SearchPresenterFactory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchPresenter newInstance(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {  
    // Construction comes first because field injection needs an existing instance, and all three
    // fields are set before the presenter is returned to the caller.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Same order as SearchPresenterMembersInjector.injectMembers: error handler, then app manager,
    // then application.
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchPresenter newInstance(
      SearchContract.Model model, SearchContract.View2 view) {
    // Callers of this overload must set rxErrorHandler, appManager and application themselves, for
    // example through SearchPresenterMembersInjector, or those fields keep whatever value
    // SearchPresenter starts them with.
    return new SearchPresenter(model, view);
  }

  public static SearchPresenterFactory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {  
    return new SearchPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public SearchPresenter createPresenter() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
