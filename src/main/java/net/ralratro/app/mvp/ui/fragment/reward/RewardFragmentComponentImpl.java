/*
 * Implements RewardFragmentComponent by wiring providers once in initialize and building a
 * presenter on each inject call. Data flows from the app component's repository manager through
 * RewardFragmentModel to the contract model, while the view comes from the module. Model and view
 * providers are wrapped in DoubleCheck, so each is created once per component instance. The
 * presenter is not cached: every inject builds a new one, fills its error handler, app manager and
 * application from appComponent, and passes it with the fragment to BaseFragmentMembersInjector.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

@SuppressWarnings("unchecked")
public final class RewardFragmentComponentImpl implements RewardFragmentComponent {
  /**
   * Read by injectPresenter on every inject, not only during setup.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private ManagerProvider managerProvider;

  private Provider<RewardFragmentModel> modelProvider;

  private Provider<RewardFragmentContract.RewardModel> rewardModelProvider;

  private Provider<RewardFragmentContract.RewardView> rewardViewProvider;

  private RewardFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RewardFragmentPresenter injectPresenter(RewardFragmentPresenter instance) {
    RewardFragmentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RewardFragmentPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RewardFragmentPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(RewardFragmentModelFactory.create(managerProvider));
    // Must come after the modelProvider assignment, since it reads that field; swapping these
    // lines would hand a null provider to the factory and fail on the first get().
    this.rewardModelProvider = DoubleCheck.provider(ProvideRewardModelFactory.create(builder.module, modelProvider));
    this.rewardViewProvider = DoubleCheck.provider(ProvideRewardViewFactory.create(builder.module));
    // Nothing in initialize reads this field; the builder's copy was already given to
    // ManagerProvider above.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RewardFragment rewardFragment) {
    injectFragment(rewardFragment);
  }

  private RewardFragment injectFragment(RewardFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private RewardFragmentPresenter providePresenter() {
    // Model and view come from the memoized providers, so two inject calls on one component give
    // two presenters that share the same model and view.
    return injectPresenter(RewardFragmentPresenterFactory.newRewardFragmentPresenter(rewardModelProvider.get(), rewardViewProvider.get()));
  }

  public static final class Builder {
    private RewardFragmentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(RewardFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both parts are required; with either unset, build fails with IllegalStateException naming
     * the missing type, and passing null to a setter already fails there.
     */
    public RewardFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(RewardFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RewardFragmentComponentImpl(this);
    }
  }

  /**
   * Calls repositoryManager() on the app component on every get(). Only the DoubleCheck around modelProvider makes
   * the result used once.
   */
  private static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
