/*
 * Builds the object graph for the service-list screen and injects it into ServiceListActivity. The
 * builder needs both a ServiceListModule and the app-wide AppComponent. build() then runs
 * initialize once, which wraps each module binding in DoubleCheck, so each is created at most once
 * per component and reused afterwards. inject() makes a fresh presenter on every call from the
 * cached model and view, and fills its error handler, app manager and application straight from
 * AppComponent. It then sets the cached layout manager and adapter on the activity.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean.OrderItemDtosBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;
import net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory;

public final class DaggerServiceListComponent implements ServiceListComponent {
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<ServiceListContract.Model> modelProvider;

  private Provider<ServiceListContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private AppComponentProvider appComponentProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<List<OrderItemDtosBean>> itemsProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private DaggerServiceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    // ServiceModelFactory receives the repository-manager provider, and DoubleCheck caches the
    // ServiceModel it yields, so later reads reuse one instance.
    this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(appComponentProvider));
    // Must follow the line above, because the model factory captures serviceModelProvider as it
    // stands now and would otherwise be handed a null field.
    this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(builder.module, serviceModelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.module));
    // Kept as a plain reference for injectPresenter, which reads rxErrorHandler, appManager and
    // application directly rather than through providers.
    this.appComponent = builder.appComponent;
    this.layoutManagerProvider = DoubleCheck.provider(ProvideLayoutManagerFactory.create(builder.module));
    this.itemsProvider = DoubleCheck.provider(ProvideItemsFactory.create(builder.module));
    // Must come after itemsProvider is assigned, for the same reason; the adapter then receives
    // the single cached item list.
    this.adapterProvider = DoubleCheck.provider(ProvideAdapterFactory.create(builder.module, itemsProvider));
  }

  @Override
  public void inject(ServiceListActivity activity) {
    // Each call produces a new presenter, while the layout manager and adapter stay the same
    // instances for the life of this component.
    injectActivity(activity);
  }

  /**
   * Fills the presenter's fields from appComponent. A null from rxErrorHandler(), appManager() or application() throws
   * NullPointerException with the given message.
   */
  private ServiceListPresenter injectPresenter(ServiceListPresenter instance) {
    ServiceListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ServiceListPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ServiceListPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the static helpers of ServiceListActivityMembersInjector rather than an injector
   * instance, so no presenter provider is needed.
   */
  private ServiceListActivity injectActivity(ServiceListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePresenter());
    ServiceListActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    ServiceListActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private ServiceListPresenter providePresenter() {
    // createInstance only runs the constructor, so the @Inject fields stay null until
    // injectPresenter fills them.
    return injectPresenter(ServiceListPresenter_Factory.createInstance(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Reads appComponent.repositoryManager() on every get and rejects null.
   */
  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ServiceListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ServiceListModule module) {
      // Null is rejected here with NullPointerException, so build() sees null only when a setter
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * the type, before any provider is wired.
     */
    public ServiceListComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceListComponent(this);
    }
  }
}
