/*
 * Implements AddAddressComponent by wiring scoped providers once at build time and assembling a
 * presenter on each inject. The builder needs both the AppComponent and the AddAddressModule.
 * initialize then chains a repository-manager lookup into a single model, exposes that model as
 * the Model contract, and wraps the module's view the same way.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerAddAddressComponent implements AddAddressComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AddAddressModel> addAddressModelProvider;

  private Provider<AddAddressContract.Model> modelProvider;

  private Provider<AddAddressContract.View2> viewProvider;

  private DaggerAddAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddAddressActivity activity) {
    injectAddAddressActivity(activity);
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes each wrapped provider compute once and then return the same object for
    // this component's lifetime. The model provider is built before the Model provider because it
    // feeds it.
    this.addAddressModelProvider =
        DoubleCheck.provider(AddAddressModel_Factory.create(repositoryManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(
            AddAddressModule_ProvideModelFactory.create(
                builder.addressModule, addAddressModelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddAddressModule_ProvideViewFactory.create(builder.addressModule));
    this.appComponent = builder.appComponent;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(
        instance, presenter());
    return instance;
  }

  /**
   * The presenter itself is not scoped: calling inject twice gives two presenters that share one
   * model and one view.
   */
  private AddAddressPresenter presenter() {
    return injectAddAddressPresenter(
        AddAddressPresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  private AddAddressPresenter injectAddAddressPresenter(AddAddressPresenter instance) {
    // Each value from appComponent is null-checked, so a null error handler, app manager or
    // application stops injection with a NullPointerException carrying this message.
    AddAddressPresenter_MembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddAddressPresenter_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddAddressPresenter_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AddAddressModule addressModule;

    private Builder() {}

    public AddAddressComponent build() {
      // Both dependencies are required. The module is checked first, so with neither set the
      // message names AddAddressModule.
      if (addressModule == null) {
        throw new IllegalStateException(AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The setters reject null at once, so build's null checks only catch a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addressModule(AddAddressModule addressModule) {
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }
  }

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
