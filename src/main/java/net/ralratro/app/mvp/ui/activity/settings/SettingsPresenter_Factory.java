/*
 * Creates SettingsPresenter instances in two stages. The constructor receives the contract model
 * and view, and then three more dependencies, the RxErrorHandler, the AppManager and the
 * Application, are written into its fields through SettingsPresenter_MembersInjector. get and
 * provideInstance run both stages with values pulled fresh from the five providers, while
 * newInstance runs only the constructor.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Each provider is read once for every presenter built; the factory keeps no instances of its
   * own.
   */
  private final Provider<SettingsContract.SettingsContractModel> modelProvider;

  private final Provider<SettingsContract.SettingsContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingsPresenter_Factory(
      Provider<SettingsContract.SettingsContractModel> modelProvider,
      Provider<SettingsContract.SettingsContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static SettingsPresenter provideInstance(
      Provider<SettingsContract.SettingsContractModel> modelProvider,
      Provider<SettingsContract.SettingsContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The model and view are passed to the constructor, so they are set before any of the field
    // injection below.
    SettingsPresenter instance =
        new SettingsPresenter(modelProvider.get(), viewProvider.get());
    // The injected fields are filled only after construction, so the presenter's constructor
    // cannot use them.
    SettingsPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SettingsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsContract.SettingsContractModel> modelProvider,
      Provider<SettingsContract.SettingsContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingsPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Calls only the constructor. The three injected fields stay null until the caller injects them
   * separately.
   */
  public static SettingsPresenter newInstance(SettingsContract.SettingsContractModel model, SettingsContract.SettingsContractView view) {
    return new SettingsPresenter(model, view);
  }
}
