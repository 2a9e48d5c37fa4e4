/*
 * Wires LoginActivity's presenter from an AppComponent and a LoginModule. The Builder collects
 * both, and build() rejects either one missing. initialize() chains the providers: the
 * AppComponent's repository manager feeds UserModel, UserModel and the module feed the login
 * model, and the module alone supplies the view. inject() then builds a new LoginPresenter from
 * the model and view, fills its three fields from the AppComponent, and stores it in the activity
 * through BaseActivityMembersInjector.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerLoginComponent implements LoginComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<LoginContract.Model> loginModelProvider;

  private Provider<LoginContract.View2> loginViewProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This adapter is not memoized and asks the AppComponent on each get(). userModelProvider
    // calls it only once, because that provider is wrapped in DoubleCheck.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck.provider creates the value on first get() and returns that same instance
    // afterwards. Within one component, UserModel, the login model and the view are each built
    // once.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(builder.activityModule, userModelProvider));
    this.loginViewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.activityModule));
    // The AppComponent is kept because injectPresenter reads the error handler, app manager and
    // application at injection time, not at build time.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private LoginPresenter providePresenter() {
    // The presenter is new on every call, but the model and view come from the memoized providers.
    // Two inject() calls on one component therefore share the model and the view.
    return injectPresenter(LoginPresenter_Factory.newLoginPresenter(loginModelProvider.get(), loginViewProvider.get()));
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the AppComponent
    // returns null. A misconfigured AppComponent fails at injection, not later at use.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginModule activityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(LoginModule activityModule) {
      // The setters reject null at once with NullPointerException. build() catches only a module
      // that was never set, and reports it with IllegalStateException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() method into a Provider so it can feed the
   * UserModel factory.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
