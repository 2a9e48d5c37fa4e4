/*
 * Wires the group purchase screen together. The Builder collects a GroupPurchaseModule and an
 * AppComponent. initialize then chains providers from the repository manager to the concrete
 * model, then to the Model and View bindings. inject builds a presenter from those bindings and
 * hands it to the activity. The model, Model and View providers are wrapped in DoubleCheck, so one
 * component yields one of each, but every inject call creates a new presenter.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerGroupPurchaseComponent implements GroupPurchaseComponent {
  /**
   * Cached source of the concrete model; modelProvider reads from it, so the model and the Model
   * binding are the same object.
   */
  private Provider<GroupPurchaseModel> groupPurchaseModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<GroupPurchaseContract.Model> modelProvider;

  private Provider<GroupPurchaseContract.View2> viewProvider;

  /**
   * Kept after initialize so that injectGroupPurchasePresenter can pull the error handler, app
   * manager and application from it.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerGroupPurchaseComponent(Builder builder) {  initialize(builder);
  }

  public static Builder builder() {  return new Builder();
  }

  /**
   * Builds the presenter from the cached Model and View and then runs field injection on it.
   * Nothing stores the result, so each call returns a fresh presenter.
   */
  private GroupPurchasePresenter getGroupPurchasePresenter() {  return injectGroupPurchasePresenter(GroupPurchasePresenterFactory.newGroupPurchasePresenter(modelProvider.get(), viewProvider.get()));  }

  /**
   * Order matters because each provider is built from the one created before it: the repository
   * manager provider must exist before the model factory, and the model provider before the Model
   * binding.
   */
  private void initialize(final Builder builder) {  this.repositoryManagerProvider =  new RepositoryManagerProvider(builder.appComponent);  this.groupPurchaseModelProvider =   DoubleCheck.provider(GroupPurchaseModelFactory.create(repositoryManagerProvider));  this.modelProvider =   DoubleCheck.provider(GroupPurchaseModuleModelFactory.create(builder.groupPurchaseModule, groupPurchaseModelProvider));  this.viewProvider =   DoubleCheck.provider(GroupPurchaseModuleViewFactory.create(builder.groupPurchaseModule));  this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupPurchaseActivity activity) {  injectGroupPurchaseActivity(activity);
  }

  private GroupPurchaseActivity injectGroupPurchaseActivity(GroupPurchaseActivity instance) {  BaseActivityMembersInjector.injectPresenter(instance, getGroupPurchasePresenter());  return instance;  }

  /**
   * Each dependency comes from the AppComponent. If the app component returns null, Preconditions
   * throws a NullPointerException with the given message instead of leaving a null field in the
   * presenter.
   */
  private GroupPurchasePresenter injectGroupPurchasePresenter(GroupPurchasePresenter instance) {  GroupPurchasePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));  GroupPurchasePresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(                appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));  GroupPurchasePresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(                appComponent.application(), "Cannot return null from a non-@Nullable component method"));  return instance;  }

  public static final class Builder {
    private GroupPurchaseModule groupPurchaseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both parts are required. A missing module or app component fails here with
     * IllegalStateException naming the missing type, before any provider is built.
     */
    public GroupPurchaseComponent build() {  if (groupPurchaseModule == null) {  throw new IllegalStateException(GroupPurchaseModule.class.getCanonicalName() + " must be set");}    if (appComponent == null) {  throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");}    return new DaggerGroupPurchaseComponent(this);  }

    /**
     * Rejects null at once through checkNotNull and returns the builder for chaining.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {  this.appComponent = Preconditions.checkNotNull(appComponent);  return this;  }

    public Builder groupPurchaseModule(GroupPurchaseModule groupPurchaseModule) {  this.groupPurchaseModule = Preconditions.checkNotNull(groupPurchaseModule);  return this;  }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {  this.appComponent = appComponent;  }

    /**
     * Asks the app component on each call. Because the model provider wraps this in DoubleCheck,
     * the model reads it only once, when it is first created.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {  return Preconditions.checkNotNull(                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");  }
  }
}
