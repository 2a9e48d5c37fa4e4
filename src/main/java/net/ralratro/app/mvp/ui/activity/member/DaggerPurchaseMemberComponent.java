/*
 * Wires the purchase-member screen: the Builder collects a PurchaseMemberModule and the app-wide
 * AppComponent, initialize turns them into providers, and inject(activity) builds a
 * PurchaseMemberPresenter and hands it to the activity. The repository manager, RxErrorHandler,
 * AppManager and Application all come from AppComponent; the model and view come from the module.
 * Model and view providers are wrapped in DoubleCheck, so each component instance keeps one of
 * each, while a new presenter is built on every inject call.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerPurchaseMemberComponent implements PurchaseMemberComponent {
  /**
   * Reads the repository manager from AppComponent each time it is asked; only the DoubleCheck
   * wrapper around the model provider keeps that to a single lookup.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<PurchaseMemberModel> purchaseMemberModelProvider;

  private Provider<PurchaseMemberContract.Model> modelProvider;

  private Provider<PurchaseMemberContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerPurchaseMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Order matters: the model provider needs the repository provider, and the contract-model
    // provider needs the model provider, so each is built from the one above.
    this.purchaseMemberModelProvider = DoubleCheck.provider(PurchaseMemberModel_Factory.create(repositoryManagerProvider));
    this.modelProvider = DoubleCheck.provider(PurchaseMemberModelFactory.create(builder.purchaseMemberModule, purchaseMemberModelProvider));
    this.viewProvider = DoubleCheck.provider(PurchaseMemberViewFactory.create(builder.purchaseMemberModule));
    // Kept for the presenter's field injection, which asks AppComponent directly rather than going
    // through providers.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseMemberActivity activity) {
    injectPurchaseMemberActivity(activity);
  }

  private PurchaseMemberActivity injectPurchaseMemberActivity(PurchaseMemberActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePurchaseMemberPresenter());
    return instance;
  }

  private PurchaseMemberPresenter providePurchaseMemberPresenter() {
    // Model and view come from the cached providers, so successive presenters share the same model
    // and view objects.
    return injectPurchaseMemberPresenter(PurchaseMemberPresenter_Factory.newPurchaseMemberPresenter(modelProvider.get(), viewProvider.get()));
  }

  private PurchaseMemberPresenter injectPurchaseMemberPresenter(PurchaseMemberPresenter instance) {
    // A null from any AppComponent accessor stops injection with a NullPointerException carrying
    // this message.
    PurchaseMemberPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PurchaseMemberPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PurchaseMemberPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PurchaseMemberModule purchaseMemberModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required: leaving either unset makes build() throw IllegalStateException
     * naming the missing class, with the module checked first.
     */
    public PurchaseMemberComponent build() {
      if (purchaseMemberModule == null) {
        throw new IllegalStateException(PurchaseMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseMemberComponent(this);
    }

    public Builder purchaseMemberModule(PurchaseMemberModule purchaseMemberModule) {
      // Passing null fails here with a NullPointerException, before build() is reached.
      this.purchaseMemberModule = Preconditions.checkNotNull(purchaseMemberModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
