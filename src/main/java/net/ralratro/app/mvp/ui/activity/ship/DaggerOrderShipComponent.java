/*
 * Wires the order shipment screen. initialize builds providers for the model, view, layout
 * manager, track list and adapter from OrderShipModule and AppComponent, and inject gives the
 * activity its presenter, layout manager and adapter. A presenter is built on every injection from
 * the cached model and view, then receives its error handler, app manager and application straight
 * from AppComponent. The Builder requires both the module and AppComponent before a component can
 * be created.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;


import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

public final class DaggerOrderShipComponent implements OrderShipComponent {
  /**
   * Reads the repository manager from AppComponent on demand; it is the root of the model chain
   * built in initialize.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<OrderShipModel> orderShipModelProvider;

  private Provider<OrderShipContract.Model> modelProvider;

  private Provider<OrderShipContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<SimpleOrderBean.OrderTrackBean>> orderTrackProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private DaggerOrderShipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must exist before the provider that wraps it. The repository
   * manager therefore comes before the model, and the track list comes before the adapter that
   * takes it. DoubleCheck.provider caches the first value, so within one component the model,
   * view, layout manager, track list and adapter are each created once.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.orderShipModelProvider =
        DoubleCheck.provider(OrderShipModel_Factory.create(repositoryManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(OrderShipModule_ProvideModelFactory.create(builder.module, orderShipModelProvider));
    this.viewProvider =
        DoubleCheck.provider(OrderShipModule_ProvideViewFactory.create(builder.module));
    // Kept for the presenter's injected fields, which are read from AppComponent each time a
    // presenter is built.
    this.appComponent = builder.appComponent;
    this.layoutManagerProvider =
        DoubleCheck.provider(OrderShipModule_ProvideLayoutManagerFactory.create(builder.module));
    this.orderTrackProvider =
        DoubleCheck.provider(OrderShipModule_ProvideTrackListFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(OrderShipModule_ProvideAdapterFactory.create(builder.module, orderTrackProvider));
  }

  @Override
  public void inject(OrderShipActivity activity) {
    injectOrderShipActivity(activity);
  }

  private OrderShipActivity injectOrderShipActivity(OrderShipActivity instance) {
    // A new presenter is created on each inject call; only the layout manager and adapter come
    // from cached providers.
    BaseActivityMembersInjector.injectPresenter(instance, getPresenter());
    OrderShipActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OrderShipActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private OrderShipPresenter getPresenter() {
    // The presenter is not wrapped in DoubleCheck, but it reuses the cached model and view, so two
    // presenters built by one component share both.
    return injectPresenter(OrderShipPresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  private OrderShipPresenter injectPresenter(OrderShipPresenter instance) {
    // If any AppComponent getter returns null, this throws a NullPointerException with this
    // message instead of leaving the field null.
    OrderShipPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderShipPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    OrderShipPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private OrderShipModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(OrderShipModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OrderShipComponent build() {
      // build throws IllegalStateException naming the missing piece. The module is checked first,
      // so if neither piece is set the module is the one reported.
      if (module == null) {
        throw new IllegalStateException(OrderShipModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderShipComponent(this);
    }
  }

  /**
   * Defers each repositoryManager lookup to AppComponent and rejects a null result.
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
