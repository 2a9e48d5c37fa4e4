/*
 * Fills the three injected fields of a PurchaseMemberPresenter, acting as a Dagger
 * MembersInjector. create and the constructor only store the providers. injectMembers asks each
 * provider for a value at call time and passes it to a static setter that writes the presenter's
 * field directly.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseMemberPresenter_MembersInjector implements MembersInjector<PurchaseMemberPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseMemberPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PurchaseMemberPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseMemberPresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Each call draws values from the providers in the order error handler, app manager,
   * application. Whether these are new or shared objects depends on the providers' bindings.
   */
  @Override
  public void injectMembers(PurchaseMemberPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The static setters can be used on their own, and they assign the package-visible fields
   * without any null check.
   */
  public static void injectRxErrorHandler(
      PurchaseMemberPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectAppManager(PurchaseMemberPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PurchaseMemberPresenter instance, Application application) {
    instance.application = application;
  }
}
