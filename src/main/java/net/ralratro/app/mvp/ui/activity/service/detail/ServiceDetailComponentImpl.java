/*
 * Wires the service detail graph. The builder requires both a ServiceDetailModule and an
 * AppComponent. initialize feeds the repository-manager lookup into the ServiceModel, passes that
 * into the contract model, and builds the view provider from the module. Each inject call creates
 * a fresh presenter from the cached model and view, sets its three extra fields from AppComponent,
 * and passes it to the activity's base injector. DoubleCheck memoizes the ServiceModel, model and
 * view, so every presenter made by one component shares them.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ServiceDetailComponentImpl implements ServiceDetailComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Calls AppComponent.repositoryManager() on each get; it feeds the ServiceModel factory, whose
   * result is cached.
   */
  private GlobalConfigProvider globalConfigProvider;

  private Provider<ServiceModel> serviceModelProvider;

  private Provider<ServiceDetailContract.ServiceDetailModel> modelProvider;

  private Provider<ServiceDetailContract.ServiceDetailView> viewProvider;

  private ServiceDetailComponentImpl(ServiceDetailComponentBuilder builder) {

    initialize(builder);
  }

  public static ServiceDetailComponentBuilder builder() {
    return new ServiceDetailComponentBuilder();
  }

  /**
   * Order matters here: each provider is built from the one before it, so serviceModelProvider
   * must exist before modelProvider takes it. DoubleCheck.provider makes each wrapped factory run
   * at most once per component and return that same object afterwards.
   */
  private void initialize(final ServiceDetailComponentBuilder builder) {
    this.globalConfigProvider = new GlobalConfigProvider(builder.appComponent);
    this.serviceModelProvider =
        DoubleCheck.provider(net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory.create(globalConfigProvider));

    this.modelProvider =
        DoubleCheck.provider(
            net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailModelFactory.create(
                builder.module, serviceModelProvider));

    this.viewProvider =
        DoubleCheck.provider(net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailViewFactory.create(builder.module));

    // Kept for injectPresenter, which reads the error handler, app manager and application from it
    // at inject time rather than at build time.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ServiceDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the three field dependencies after construction, each checked for null. A null from
   * AppComponent throws NullPointerException with the given message.
   */
  private ServiceDetailPresenter injectPresenter(ServiceDetailPresenter instance) {
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  private ServiceDetailActivity injectActivity(ServiceDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Not cached: each call makes a new presenter, while the model and view come from the memoized
   * providers.
   */
  private ServiceDetailPresenter createPresenter() {
    return injectPresenter(
            net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailPresenterFactory.newPresenter(
                modelProvider.get(), viewProvider.get()));
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so it can be passed to the ServiceModel
   * factory.
   */
  private static class GlobalConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ServiceDetailComponentBuilder {
    private ServiceDetailModule module;
    private com.jess.arms.di.component.AppComponent appComponent;
    private ServiceDetailComponentBuilder() {}

    public ServiceDetailComponentBuilder setModule(ServiceDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ServiceDetailComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters already reject null, so these checks only catch a setter that was never called.
     * For example, builder().setModule(m).build() throws IllegalStateException naming
     * AppComponent.
     */
    public ServiceDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceDetailComponentImpl(this);
    }
  }
}
