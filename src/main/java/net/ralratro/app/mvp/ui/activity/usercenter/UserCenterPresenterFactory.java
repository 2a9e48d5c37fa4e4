/*
 * Builds UserCenterPresenter instances from five providers. Model and view go into the
 * constructor; the error handler, app manager and application are then written into fields through
 * UserCenterPresenterMembersInjector. create stores the providers, and each get calls
 * newInjectedPresenter, which resolves every provider once and returns a fully injected presenter.
 * newPresenter only constructs, leaving the three fields null; UserCenterComponentImpl uses that
 * path and fills the fields itself from AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractModel;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractView;

public final class UserCenterPresenterFactory implements Factory {
  private final Provider<UserCenterContractModel> modelProvider;
  private final Provider<UserCenterContractView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Holds an AppManager despite its name; it feeds the presenter's repositoryManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;
  private final Provider<Application> applicationProvider;

  public UserCenterPresenterFactory(
      Provider<UserCenterContractModel> modelProvider
      ,
      Provider<UserCenterContractView> viewProvider
      ,
      Provider<RxErrorHandler> rxErrorHandlerProvider
      ,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider
      ,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Skips field injection, so the caller must set the three fields before the presenter runs a
   * request.
   */
  public static UserCenterPresenter newPresenter(
      UserCenterContractModel model, UserCenterContractView rootView) {
    return new UserCenterPresenter(model, rootView);
  }

  public static UserCenterPresenter newInjectedPresenter(
      Provider<UserCenterContractModel> modelProvider,
      Provider<UserCenterContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {

    // The instance must exist before its fields can be written, so the constructor never sees the
    // three injected fields set.
    UserCenterPresenter instance = new UserCenterPresenter(modelProvider.get(), viewProvider.get());

    UserCenterPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());

    UserCenterPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());

    UserCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());

    return instance;
  }

  public static UserCenterPresenterFactory create(
      Provider<UserCenterContractModel> modelProvider
      ,
      Provider<UserCenterContractView> viewProvider
      ,
      Provider<RxErrorHandler> rxErrorHandlerProvider
      ,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider
      ,
      Provider<Application> applicationProvider) {
    return new UserCenterPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider);
  }

  /**
   * No caching: every call builds a new presenter and asks each provider again.
   */
  public UserCenterPresenter createPresenter() {
    return newInjectedPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        repositoryManagerProvider,
        applicationProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
