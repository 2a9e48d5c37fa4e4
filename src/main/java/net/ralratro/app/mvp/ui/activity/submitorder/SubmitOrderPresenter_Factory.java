/*
 * Creates SubmitOrderPresenter instances in two stages. The constructor takes the Model and View2,
 * and then SubmitOrderPresenter_MembersInjector writes the remaining three dependencies into the
 * new object. Every get() draws a fresh value from all five providers, so whether instances are
 * shared depends on how those providers were wrapped. newInstance runs only the constructor stage.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrderPresenter_Factory implements Factory<SubmitOrderPresenter> {
  private final Provider<SubmitOrderContract.Model> modelProvider;

  private final Provider<SubmitOrderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SubmitOrderPresenter_Factory(
      Provider<SubmitOrderContract.Model> modelProvider,
      Provider<SubmitOrderContract.View2> viewProvider,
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
  public SubmitOrderPresenter get() {
    // Delegates to the static path, so the instance route and the static route build the presenter
    // identically.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static SubmitOrderPresenter provideInstance(
      Provider<SubmitOrderContract.Model> modelProvider,
      Provider<SubmitOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because the field injectors need an existing object. As a
    // result, the error handler, app manager and application are unset while the constructor runs
    // and must not be used there.
    SubmitOrderPresenter instance = new SubmitOrderPresenter(modelProvider.get(), viewProvider.get());
    SubmitOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SubmitOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SubmitOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SubmitOrderPresenter_Factory create(
      Provider<SubmitOrderContract.Model> modelProvider,
      Provider<SubmitOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SubmitOrderPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The returned presenter still has errorHandler, appManager and application unset, so a caller
   * using this must inject those fields itself.
   */
  public static SubmitOrderPresenter newInstance(SubmitOrderContract.Model model, SubmitOrderContract.View2 rootView) {
    return new SubmitOrderPresenter(model, rootView);
  }
}
