/*
 * Builds the object graph for the settings screen. The builder collects a SettingsModule and the
 * application-wide AppComponent, initialize wires providers for the repository manager, model and
 * view, and inject creates a SettingsPresenter and hands it to the activity through
 * BaseActivityMembersInjector. The model and view providers are wrapped in DoubleCheck, so one
 * component yields a single model and a single view, while a new presenter is created on each
 * inject. The presenter's error handler, app manager and application come straight from
 * AppComponent and are null-checked on every call.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import net.ralratro.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<SettingsContract.SettingsContractView> viewProvider;

  private Provider<SettingsContract.SettingsContractModel> modelProvider;

  private Provider<SettingsModel> settingsModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSettingsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the repository provider must exist before SettingsModel_Factory receives
   * it, and settingsModelProvider must exist before the module's model factory does. appComponent
   * is stored last, but it is only read later, during presenter injection.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.settingsModelProvider =
        DoubleCheck.provider(
            SettingsModel_Factory.create(
                repositoryManagerProvider));

    this.modelProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideModelFactory.create(
                builder.settingsModule, settingsModelProvider));

    this.viewProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideViewFactory.create((builder.settingsModule)));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SettingsActivity activity) {

    injectSettingsActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(
        instance, getSettingsPresenter());

    return instance;
  }

  /**
   * Each call builds a fresh presenter from the cached model and view and then sets its fields.
   * Nothing caches the presenter itself.
   */
  private SettingsPresenter getSettingsPresenter() {
    return injectSettingsPresenter(
        SettingsPresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    SettingsPresenter_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SettingsPresenter_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsPresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Both parts are mandatory. The setters already reject null, so these checks only catch a part
     * that was never set.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }
  }

  /**
   * Defers the repository lookup: the AppComponent is asked on each get, and a null result fails
   * with a NullPointerException instead of reaching SettingsModel.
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
