/*
 * Writes the three field-injected dependencies of an AddAddressPresenter. injectMembers sets all
 * of them at once from stored providers; the static setters set one at a time and are called
 * directly by other builders.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressPresenter_MembersInjector implements MembersInjector<AddAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AddAddressPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddAddressPresenter_MembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddAddressPresenter instance) {
    // Each provider is asked once per call. Calling injectMembers again on the same presenter
    // overwrites all three fields with fresh provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The static setters assign the presenter's fields directly. This works because those fields
   * have package access and this class sits in the same package; making them private would break
   * these assignments.
   */
  public static void injectErrorHandler(
      AddAddressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(AddAddressPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddAddressPresenter instance, Application application) {
    instance.application = application;
  }
}
