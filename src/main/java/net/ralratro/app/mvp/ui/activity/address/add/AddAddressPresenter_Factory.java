/*
 * Builds fully populated AddAddressPresenter instances from five providers. Model and view go into
 * the constructor; the error handler, app manager and application are then written through
 * AddAddressPresenter_MembersInjector. Each get yields a new presenter and resolves every provider
 * once for it.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  /**
   * These two feed the constructor; the remaining three providers feed field injection after
   * construction.
   */
  private final Provider<AddAddressContract.Model> modelProvider;

  private final Provider<AddAddressContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AddAddressPresenter_Factory(
      Provider<AddAddressContract.Model> modelProvider,
      Provider<AddAddressContract.View2> viewProvider,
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
  public AddAddressPresenter get() {
    // Nothing is cached here: two get calls build two presenters, each with its own fetch from all
    // five providers.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static AddAddressPresenter_Factory create(
      Provider<AddAddressContract.Model> modelProvider,
      Provider<AddAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddAddressPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Constructor only. The returned presenter has null errorHandler, appManager and application
   * until a caller injects them, as DaggerAddAddressComponent does in injectAddAddressPresenter.
   */
  public static AddAddressPresenter newInstance(
      AddAddressContract.Model model,
      AddAddressContract.View2 rootView) {
    return new AddAddressPresenter(model, rootView);
  }

  public static AddAddressPresenter provideInstance(
      Provider<AddAddressContract.Model> modelProvider,
      Provider<AddAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because the injected fields belong to the instance. The three
    // injections then run in a fixed order: errorHandler, appManager, application. Each only sets
    // its own field.
    AddAddressPresenter instance =
        new AddAddressPresenter(modelProvider.get(), viewProvider.get());
    AddAddressPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AddAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddAddressPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
