/*
 * Writes the presenter's three @Inject fields (error handler, app manager and application), either
 * all at once through injectMembers with stored providers or one at a time through the static
 * inject methods. The static methods assign directly, so null values pass through unchecked.
 * UserCenterComponentImpl and UserCenterPresenterFactory call them after constructing a presenter.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenterMembersInjector implements MembersInjector<UserCenterPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;
  private final Provider<Application> applicationProvider;

  public UserCenterPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider
      ,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider
      ,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserCenterPresenter>
      create(
          Provider<RxErrorHandler> rxErrorHandlerProvider
          ,
          Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider
          ,
          Provider<Application> applicationProvider) {
    return new UserCenterPresenterMembersInjector(
        rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider);
  }

  /**
   * The target fields have package access, so these static writers work only from this package.
   */
  public static void injectApplication(UserCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(UserCenterPresenter instance, com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectErrorHandler(UserCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    // Each call resolves every provider again, in the same order the component uses: error
    // handler, app manager, application.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
