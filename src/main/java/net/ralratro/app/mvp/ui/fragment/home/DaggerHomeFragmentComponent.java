/*
 * Builds and holds the object graph for the home fragment. The Builder takes an application-level
 * component and a HomeFragmentModule. initialize wires the providers, and inject gives the
 * fragment a presenter and an adapter. Every DoubleCheck-wrapped provider returns one instance for
 * the life of this component, so the model, view, goods list and adapter are each created once and
 * shared. The fragment and its presenter therefore get the same adapter, built over the same list
 * the presenter holds. The presenter itself is not cached: each inject call builds a new one.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<HomeContract.Model> homeModelProvider;

  private Provider<HomeContract.View2> viewProvider;

  private Provider<HomeFragmentModel> modelProvider;

  /**
   * Reads the repository manager from the app component on every get, but the only consumer is
   * wrapped in DoubleCheck, so in practice it is read once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept so injectPresenter can read the error handler, app manager and application afresh each
   * time a presenter is built.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<List<GoodsBean.DataListBean>> dataListProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here, because each factory captures the provider references passed to create.
    // The repository provider must exist before modelProvider, and modelProvider before
    // homeModelProvider; otherwise a null would be captured and get would fail later.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(HomeFragmentModel_Factory.create(repositoryManagerProvider));
    this.homeModelProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeModelFactory.create(builder.homeFragmentModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(HomeFragmentModule_ProvideViewFactory.create(builder.homeFragmentModule));
    this.appComponent = builder.appComponent;
    // The list provider is set up before adapterProvider so the adapter factory captures the
    // cached list provider. That makes the adapter wrap the same list instance later handed to the
    // presenter.
    this.dataListProvider = DoubleCheck.provider(HomeFragmentModule_ProvideDataListFactory.create(builder.homeFragmentModule));
    this.adapterProvider = DoubleCheck.provider(HomeFragmentModule_ProvideAdapterFactory.create(builder.homeFragmentModule, dataListProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    // inject can be called more than once; each call builds a fresh presenter but reuses the
    // cached adapter.
    injectFragment(fragment);
  }

  /**
   * Each app-component value is null-checked, and a null result throws NullPointerException with
   * the given message. The list and adapter come from the cached providers, so the presenter's
   * goodsList is the very list the adapter was built with.
   */
  private HomeFragmentPresenter injectPresenter(HomeFragmentPresenter instance) {
    HomeFragmentPresenter_MembersInjector.injectErrorHandler(instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragmentPresenter_MembersInjector.injectImageLoader(instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragmentPresenter_MembersInjector.injectApplication(instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragmentPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    HomeFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // The presenter is created first; its creation already forces the adapter into existence, so
    // the adapterProvider.get on the next line returns that same cached instance.
    BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
    HomeFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private HomeFragmentPresenter createPresenter() {
    // The first call also triggers the model chain: homeModelProvider asks modelProvider, which
    // builds a HomeFragmentModel from the repository manager.
    return injectPresenter(HomeFragmentPresenter_Factory.newHomeFragmentPresenter(homeModelProvider.get(), viewProvider.get()));
  }

  /**
   * Both setters reject null at once with NullPointerException, and build throws
   * IllegalStateException if either was never set; the setters may be called in any order.
   */
  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }
  }

  /**
   * Adapts the app component's repositoryManager method to a Provider, null-checking the result on
   * every get.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
