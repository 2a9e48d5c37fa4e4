/*
 * Sets the presenter's three @Inject fields, which are package-visible so code in this package can
 * assign them directly. injectMembers reads each provider once per call, while the static inject
 * methods set a single field from a ready value; those static methods are what the component and
 * the presenter factory call.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardFragmentPresenter_MembersInjector implements MembersInjector<RewardFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RewardFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RewardFragmentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new RewardFragmentPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RewardFragmentPresenter instance) {
    // Existing values are overwritten, with no null check on what the providers return.
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Plain assignment with no checks; a null argument leaves the field null.
   */
  public static void injectErrorHandler(RewardFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RewardFragmentPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RewardFragmentPresenter instance, Application application) {
    instance.application = application;
  }
}
