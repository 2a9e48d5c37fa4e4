/*
 * Implements UserCenterComponent. The builder collects a UserCenterModule and an AppComponent, the
 * private constructor wires providers from them, and inject builds a presenter and stores it in
 * the activity. The repository manager flows from AppComponent into a UserCenterModel, which the
 * module exposes as the contract model. The view comes straight from the module. The model and
 * view providers are wrapped in DoubleCheck, so each component instance yields one model and one
 * view, while the presenter itself is not cached.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractModel;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractView;

public final class UserCenterComponentImpl implements UserCenterComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserCenterModel> userCenterModelProvider;

  private Provider<UserCenterContractModel> contractModelProvider;

  private Provider<UserCenterContractView> contractViewProvider;

  private UserCenterComponentImpl(UserCenterComponentBuilder builder) {

    initialize(builder);
  }

  public static UserCenterComponentBuilder builder() {
    return new UserCenterComponentBuilder();
  }

  /**
   * Order matters: each provider is built from the one assigned just before it (repository
   * manager, then UserCenterModel, then contract model), so reordering would hand a still-null
   * field to the next factory.
   */
  private void initialize(final UserCenterComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck keeps the first model it gets, so repeated injections through this component
    // reuse one UserCenterModel and call appComponent.repositoryManager() only once.
    this.userCenterModelProvider = DoubleCheck.provider(UserCenterModelFactory.create(
        repositoryManagerProvider));

    this.contractModelProvider =
        DoubleCheck.provider(
            UserCenterModuleProvideModelFactory.create(
                builder.module, userCenterModelProvider));

    this.contractViewProvider =
        DoubleCheck.provider(UserCenterModuleProvideViewFactory.create(builder.module));

    // injectPresenter reads appComponent later. initialize runs inside the constructor, so this
    // field is set before any inject call can happen.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserCenterActivity activity) {
    injectActivity(activity);
  }

  private UserCenterActivity injectActivity(UserCenterActivity instance) {
    BaseActivityMembersInjector.injectPresenter(
        instance, createPresenter());
    return instance;
  }

  /**
   * Not scoped: every inject builds a new presenter, though its model and view come from the
   * cached providers and are shared.
   */
  private UserCenterPresenter createPresenter() {
    return injectPresenter(
        UserCenterPresenterFactory.newPresenter(
            contractModelProvider.get(), contractViewProvider.get()));
  }

  /**
   * Fills the presenter's three injected fields after construction, in the order error handler,
   * app manager, application. A null from any AppComponent method throws NullPointerException with
   * the given message.
   */
  private UserCenterPresenter injectPresenter(UserCenterPresenter instance) {
    UserCenterPresenterMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    // The field named repositoryManager receives appComponent.appManager(), not
    // appComponent.repositoryManager().
    UserCenterPresenterMembersInjector.injectRepositoryManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    UserCenterPresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() on every get; the caching comes only from the DoubleCheck around the
   * model factory.
   */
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

  /**
   * Collects both dependencies. Each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class UserCenterComponentBuilder {
    private UserCenterModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private UserCenterComponentBuilder() {}

    public UserCenterComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserCenterComponentBuilder module(UserCenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked first, so a builder missing both reports the module; either gap throws
     * IllegalStateException naming the missing type.
     */
    public UserCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserCenterComponentImpl(this);
    }
  }
}
