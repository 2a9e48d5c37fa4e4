/*
 * Implements the sales component. initialize wraps each factory in a caching DoubleCheck provider,
 * so each object below is created at most once per component, and inject fills a fragment. Because
 * the list and adapter providers are cached, the presenter and the fragment receive the same
 * adapter. Application, error handler and manager come from the AppComponent on each presenter
 * injection.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

@SuppressWarnings("ALL")
public final class SalesFragmentComponentImpl implements SalesFragmentComponent {
  private Provider<SalesFragmentModel> modelProvider;

  private Provider<SalesContract.Model> contractModelProvider;

  private Provider<SalesContract.View2> viewProvider;

  private Provider<List<ExpandableItem>> dataListProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Wraps the app component so the model factory can fetch the repository manager only when it is
   * asked for.
   */
  private AppComponentProvider appProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private SalesFragmentComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each create() captures the provider field as it stands at that moment. A
    // provider must therefore be assigned before any factory that uses it; swapping these lines
    // would pass a null provider on, which fails at the first get().
    appProvider = new AppComponentProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(SalesFragmentModelFactory.create(appProvider));
    this.contractModelProvider = DoubleCheck.provider(ModelContractFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ViewContractFactory.create(builder.module));
    this.appComponent = builder.appComponent;
    // The list is cached, so after the first get() every later call returns the same ArrayList.
    this.dataListProvider = DoubleCheck.provider(DataListFactory.create(builder.module));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(builder.module, dataListProvider));
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(builder.module));
  }

  @Override
  public void inject(SalesFragment salesFragment) {
    injectFragment(salesFragment);
  }

  /**
   * Fills the presenter's fields from the app component, rejecting any null with a
   * NullPointerException, then gives it the cached list and adapter.
   */
  private SalesFragmentPresenter injectPresenter(SalesFragmentPresenter instance) {
    SalesFragmentPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SalesFragmentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SalesFragmentPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SalesFragmentPresenter_MembersInjector.injectList(instance, dataListProvider.get());
    SalesFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private SalesFragment injectFragment(SalesFragment instance) {
    // A new presenter is built on every inject call; only its model and view come from cached
    // providers.
    BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
    SalesFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    SalesFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private SalesFragmentPresenter createPresenter() {
    // The model and view are passed to the constructor first, then the fields are filled.
    return injectPresenter(SalesFragmentPresenter_Factory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Runs each time the model factory needs the manager; a null from the app component throws.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SalesFragmentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Both setters reject null at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(SalesFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both inputs are required; a missing one raises IllegalStateException naming the class that
     * was not set.
     */
    public SalesFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(SalesFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SalesFragmentComponentImpl(this);
    }
  }
}
