/*
 * Wires the My Team screen. A Builder collects the MyTeamModule and the app-wide AppComponent,
 * initialize turns them into providers, and inject(activity) builds a MyTeamPresenter and stores
 * it in the activity. The Model and View2 providers are wrapped in DoubleCheck, so each is created
 * once per component and then reused. A new presenter is constructed on every inject call, and its
 * app-level services are read from the AppComponent at that moment.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerMyTeamComponent implements MyTeamComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyTeamModel> modelProvider;

  /**
   * Supplies the MyTeamContract.Model that the module builds from the single, DoubleCheck-wrapped
   * MyTeamModel.
   */
  private Provider<MyTeamContract.Model> presenterProvider;

  private Provider<MyTeamContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerMyTeamComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps depend on each other in order: the repository-manager provider must exist before the
   * MyTeamModel factory that uses it, and that model provider must exist before the module's Model
   * factory that wraps it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MyTeamModel_Factory.create(repositoryManagerProvider));
    this.presenterProvider = DoubleCheck.provider(MyTeamModule_ProvideModelFactory.create(builder.module,
        modelProvider));
    this.viewProvider = DoubleCheck.provider(MyTeamModule_ProvideViewFactory.create(builder.module));
    // Kept so that injectPresenter reads app-level services when injection happens, not when the
    // component is built.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyTeamActivity activity) {
    injectActivity(activity);
  }

  private MyTeamActivity injectActivity(MyTeamActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  /**
   * Not cached: each call constructs a presenter from the shared Model and View2, then fills in
   * its fields.
   */
  private MyTeamPresenter createPresenter() {
    return injectPresenter(MyTeamPresenter_Factory.newInstance(
        presenterProvider.get(), viewProvider.get()));
  }

  private MyTeamPresenter injectPresenter(MyTeamPresenter instance) {
    // If the AppComponent returns null for any of these three services, NullPointerException is
    // thrown here instead of the field being left empty.
    MyTeamPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));

    MyTeamPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));

    MyTeamPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private MyTeamModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myTeamModule(MyTeamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both parts are required. A missing part fails here with IllegalStateException naming its
     * class, while passing null to a setter has already failed with NullPointerException.
     */
    public MyTeamComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyTeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTeamComponent(this);
    }
  }

  /**
   * Calls the AppComponent again on every get() and null-checks the repository manager it returns.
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
