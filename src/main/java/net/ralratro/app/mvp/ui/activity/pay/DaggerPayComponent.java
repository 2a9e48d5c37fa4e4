/*
 * Builds the object graph for the payment screen and injects its presenter. Builder collects a
 * PayModule and the app-wide AppComponent. initialize chains providers: the repository manager
 * from AppComponent feeds PayModel, and the module turns that into the contract Model and also
 * supplies the View. inject then creates a PayPresenter from these, fills its error handler, app
 * manager and Application from AppComponent, and hands it to the activity.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerPayComponent implements PayComponent {
  private AppComponent appComponent;

  private RepositoryProvider repositoryProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.Model> modelProvider;

  private Provider<PayContract.View2> viewProvider;

  private DaggerPayComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // DoubleCheck memoizes, so PayModel, the Model and the View are each created on the first
    // get() and reused for the life of this component instance.
    this.payModelProvider = DoubleCheck.provider(PayModel_Factory.create(repositoryProvider));
    this.modelProvider = DoubleCheck.provider(PayModule_ProvidePayModelFactory.create(builder.module, payModelProvider));
    this.viewProvider = DoubleCheck.provider(PayModule_ProvidePayViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PayActivity activity) {
    injectActivity(activity);
  }

  private PayActivity injectActivity(PayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  /**
   * This is not memoized, so every call builds a new presenter; inject calls it once per activity.
   */
  private PayPresenter getPayPresenter() {
    return injectPresenter(PayPresenter_Factory.newPayPresenterInstance(modelProvider.get(), viewProvider.get()));
  }

  private PayPresenter injectPresenter(PayPresenter instance) {
    // Each AppComponent accessor result is checked. A null makes checkNotNull throw a
    // NullPointerException with the quoted message instead of leaving the field null.
    PayPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PayPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PayPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PayModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required, and a missing one throws IllegalStateException naming its class.
     * The setters below already reject a null argument.
     */
    public PayComponent build() {
      if (module == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder module(PayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
