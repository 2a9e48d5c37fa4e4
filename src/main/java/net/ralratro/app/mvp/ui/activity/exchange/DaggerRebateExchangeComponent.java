/*
 * Builds the rebate exchange screen's object graph and gives RebateExchangeActivity its presenter.
 * The builder needs a RebateExchangeModule and an AppComponent. initialize wraps the model and
 * view providers in DoubleCheck once per component. Each inject call creates a fresh
 * RebateExchangePresenter from those providers and then sets its application, error handler and
 * app manager from AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerRebateExchangeComponent implements RebateExchangeComponent {
  /**
   * Held for the per-inject lookups of application, rxErrorHandler and appManager in
   * injectRebateExchangePresenter.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RebateExchangeModel> rebateExchangeModelProvider;

  private Provider<ExchangeContract.ExchangeModel> rebateExchangeModelContractProvider;

  private Provider<ExchangeContract.ExchangeView> rebateExchangeViewProvider;

  private DaggerRebateExchangeComponent(RebateExchangeComponentBuilder builder) {

    initialize(builder);

  }

  public static RebateExchangeComponentBuilder builder() {
    return new RebateExchangeComponentBuilder();
  }

  private void initialize(final RebateExchangeComponentBuilder builder) {


    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // The model receives the repository manager through RepositoryManagerProvider. DoubleCheck
    // makes this component build only one RebateExchangeModel, however many presenters are
    // created.
    this.rebateExchangeModelProvider = DoubleCheck.provider(RebateExchangeModel_Factory.create(repositoryManagerProvider));

    // The contract model is built from the module and the cached concrete model, so it must follow
    // rebateExchangeModelProvider; both reads happen lazily on the first get().
    this.rebateExchangeModelContractProvider = DoubleCheck.provider(RebateExchangeModule_ProvideModelFactory.create(builder.rebateExchangeModule, rebateExchangeModelProvider));

    // The view comes from the module, which the activity constructs with itself, so the cached
    // view is that activity.
    this.rebateExchangeViewProvider = DoubleCheck.provider(RebateExchangeModule_ProvideViewFactory.create(builder.rebateExchangeModule));

    this.appComponent = builder.appComponent;


  }

  @Override
  public void inject(RebateExchangeActivity activity) {
    injectRebateExchangeActivity(activity);
  }

  /**
   * Hands a new presenter to BaseActivityMembersInjector.injectPresenter; calling inject twice
   * gives the activity a second presenter built from the same cached model and view.
   */
  private RebateExchangeActivity injectRebateExchangeActivity(RebateExchangeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getRebateExchangePresenter());
    return instance;
  }


  private RebateExchangePresenter getRebateExchangePresenter() {
    // Builds the presenter through its constructor first; the @Inject fields are filled in the
    // next step, after construction.
    return injectRebateExchangePresenter(RebateExchangePresenter_Factory.newRebateExchangePresenter(rebateExchangeModelContractProvider.get(), rebateExchangeViewProvider.get()));
  }

  private RebateExchangePresenter injectRebateExchangePresenter(RebateExchangePresenter instance) {
    // A null from any AppComponent accessor throws NullPointerException with the given message
    // instead of leaving a presenter field null.
    RebateExchangePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    RebateExchangePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RebateExchangePresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class RebateExchangeComponentBuilder {
    private RebateExchangeModule rebateExchangeModule;

    private AppComponent appComponent;

    private RebateExchangeComponentBuilder() {
    }

    /**
     * Both required inputs are checked here, so the private constructor and initialize never see a
     * missing module or AppComponent. Omitting rebateExchangeModule(...) throws
     * IllegalStateException naming RebateExchangeModule.
     */
    public RebateExchangeComponent build() {
      if (rebateExchangeModule == null) {
        throw new IllegalStateException(RebateExchangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRebateExchangeComponent(this);
    }

    public RebateExchangeComponentBuilder rebateExchangeModule(RebateExchangeModule rebateExchangeModule) {
      // Null is rejected at the setter, before build is reached.
      this.rebateExchangeModule = Preconditions.checkNotNull(rebateExchangeModule);
      return this;
    }

    public RebateExchangeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get() and rejects null. Caching comes only from the DoubleCheck around the
   * model provider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
