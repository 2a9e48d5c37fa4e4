/*
 * Fills the three field-injected dependencies of an existing SettingsPresenter: the
 * RxErrorHandler, the AppManager and the Application. injectMembers reads each provider and
 * delegates to the static setters, which SettingsPresenter_Factory also calls directly right after
 * it constructs a presenter.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingsPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingsPresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Each call reads every provider again and overwrites all three fields, so injecting the same
    // presenter twice replaces the earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxErrorHandler(
      SettingsPresenter instance, RxErrorHandler rxErrorHandler) {
    // The setters assign the fields directly, so those fields must be visible to this class within
    // the package and cannot be private.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(
      SettingsPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SettingsPresenter instance, Application application) {
    instance.application = application;
  }
}
