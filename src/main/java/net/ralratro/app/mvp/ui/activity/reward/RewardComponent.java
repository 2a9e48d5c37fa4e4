/*
 * Builds MyRewardActivity's presenter by hand. The builder requires a MyRewardModule and an
 * AppComponent, and initialize turns them into providers. inject creates a presenter from the
 * module's model and view, fills its error handler, app manager and application from the
 * AppComponent, and hands it to the activity.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import net.ralratro.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardComponent implements MyRewardComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first MyRewardModel made is reused for the component's life;
   * modelProvider and viewProvider are cached the same way.
   */
  private Provider<MyRewardModel> myRewardModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyRewardContract.Model> modelProvider;

  private Provider<MyRewardContract.View2> viewProvider;

  private RewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider asks the AppComponent on every get, but it is read only when the cached model
    // is first built, so the repository manager is fetched once per component.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.myRewardModelProvider =
        DoubleCheck.provider(MyRewardModel_Factory.create(repositoryManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(
            MyRewardModule_ProvideModelFactory.create(builder.rewardModule, myRewardModelProvider));
    this.viewProvider = DoubleCheck.provider(MyRewardModule_ProvideViewFactory.create(builder.rewardModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyRewardActivity activity) {
    injectActivity(activity);
  }

  private MyRewardActivity injectActivity(MyRewardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * A new presenter is made on every call while model and view come from the caches, so injecting
   * twice yields two presenters that share one model and one view.
   */
  private MyRewardPresenter getPresenter() {
    return injectPresenter(
        MyRewardPresenterFactory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  private MyRewardPresenter injectPresenter(MyRewardPresenter instance) {
    // The three fields are set only after the presenter's constructor has returned, and each
    // AppComponent value is checked for null first, throwing NullPointerException with this
    // message.
    MyRewardPresenterMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    MyRewardPresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    MyRewardPresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MyRewardModule rewardModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set before build; a missing one throws IllegalStateException naming that
     * class, for example when rewardModule is never called.
     */
    public MyRewardComponent build() {
      if (rewardModule == null) {
        throw new IllegalStateException(MyRewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RewardComponent(this);
    }

    public Builder rewardModule(MyRewardModule rewardModule) {
      // A null argument throws NullPointerException here at the setter, not later at build.
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
