/*
 * Creates RewardFragmentPresenter instances from five providers: model and view go to the
 * constructor, and the error handler, app manager and application are set afterwards through
 * RewardFragmentPresenter_MembersInjector. get() and provideRewardPresenter pull from every
 * provider on each call, so each call builds a new presenter. newRewardFragmentPresenter is the
 * constructor-only path; the component uses it and fills the fields itself.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class RewardFragmentPresenterFactory implements Factory<RewardFragmentPresenter> {
  private final Provider<RewardFragmentContract.RewardModel> rewardModelProvider;

  private final Provider<RewardFragmentContract.RewardView> rewardViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RewardFragmentPresenterFactory(Provider<RewardFragmentContract.RewardModel> rewardModelProvider, Provider<RewardFragmentContract.RewardView> rewardViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rewardModelProvider = rewardModelProvider;
    this.rewardViewProvider = rewardViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RewardFragmentPresenter get() {
    // Delegates to the static path so the instance and static entry points build presenters the
    // same way.
    return provideRewardPresenter(rewardModelProvider, rewardViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static RewardFragmentPresenterFactory create(Provider<RewardFragmentContract.RewardModel> rewardModelProvider,
      Provider<RewardFragmentContract.RewardView> rewardViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RewardFragmentPresenterFactory(rewardModelProvider, rewardViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static RewardFragmentPresenter newRewardFragmentPresenter(RewardFragmentContract.RewardModel rewardModel,
      RewardFragmentContract.RewardView rewardView) {
    // Leaves errorHandler, appManager and application null; callers must inject them before any
    // load method runs, since each load hands errorHandler to its subscriber.
    return new RewardFragmentPresenter(rewardModel, rewardView);
  }

  public static RewardFragmentPresenter provideRewardPresenter(Provider<RewardFragmentContract.RewardModel> rewardModelProvider,
      Provider<RewardFragmentContract.RewardView> rewardViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Fields are set only after construction, so the constructor cannot rely on them.
    RewardFragmentPresenter instance = new RewardFragmentPresenter(rewardModelProvider.get(), rewardViewProvider.get());
    // Unlike the component's path, values taken from these providers are not null-checked.
    RewardFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RewardFragmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    RewardFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
