/*
 * Builds the dependency graph for the orders fragment. The builder collects the app-wide component
 * and the fragment module, and build() refuses to go on unless both are set. initialize wires
 * memoizing providers so that the repository manager feeds the model, the model feeds the
 * presenter's model argument, and the module supplies the view. Each inject call creates a new
 * presenter from those cached model and view instances. It then fills the presenter's error
 * handler, app manager and application from the app component and hands the presenter to the
 * fragment.
 */
package net.ralratro.app.mvp.ui.fragment.orders;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

public final class DaggerOrdersComponent implements OrdersComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<OrdersContract.OrdersContractModel> presenterProvider;

  private AppDependencyProvider appDependencyProvider;

  private Provider<OrdersModel> modelProvider;

  private Provider<OrdersContract.OrdersContractView> fragmentProvider;

  private DaggerOrdersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the app component so the repository manager is fetched only when get() is called, and
    // a null result is rejected there.
    this.appDependencyProvider = new AppDependencyProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() creates the model, and later calls return that same
    // instance for the lifetime of this component.
    this.modelProvider =
        DoubleCheck.provider(OrdersModel_Factory.create(appDependencyProvider));
    // This must come after modelProvider is assigned, because the factory captures that provider
    // when it is created.
    this.presenterProvider =
        DoubleCheck.provider(
            OrdersFragmentModule_ProvideModelFactory.create(builder.ordersFragmentModule, modelProvider));
    this.fragmentProvider =
        DoubleCheck.provider(OrdersFragmentModule_ProvideViewFactory.create(builder.ordersFragmentModule));
    // Kept so that presenter field injection can read the error handler, app manager and
    // application later.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(OrdersFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same fragment after its presenter is set through the shared base injector.
   */
  private OrdersFragment injectFragment(OrdersFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Builds a new presenter on each call, but the model and view passed in are the memoized ones,
   * so repeated inject calls share them.
   */
  private OrdersPresenter getPresenter() {
    return injectPresenter(
        OrdersPresenter_Factory.newInstance(presenterProvider.get(), fragmentProvider.get()));
  }

  /**
   * Each dependency is checked for null; a null from the app component throws NullPointerException
   * with the given message.
   */
  private OrdersPresenter injectPresenter(OrdersPresenter instance) {
    OrdersPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrdersPresenter_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    OrdersPresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class AppDependencyProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      {
        this.appComponent = appComponent;
      }
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Both setters reject null at once, and build() checks that each one was called.
     */
    private OrdersFragmentModule ordersFragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder ordersFragmentModule(OrdersFragmentModule ordersFragmentModule) {
      this.ordersFragmentModule = Preconditions.checkNotNull(ordersFragmentModule);
      return this;
    }

    public OrdersComponent build() {
      // The module is checked first, so when neither value is set the message names the module.
      if (ordersFragmentModule == null) {
        throw new IllegalStateException(
            OrdersFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrdersComponent(this);
    }
  }
}
