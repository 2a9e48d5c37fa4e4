/*
 * Wires the address-list screen. The builder collects a module and the app-wide component,
 * initialize builds cached providers from this package's factories, and inject fills an
 * AddressListActivity. Each provider is wrapped in DoubleCheck, so within one component the model,
 * contract objects, list, adapter and layout manager are each created on first use and then
 * reused. The presenter is not cached: every inject call builds a new one and gives it the same
 * list and adapter the activity receives.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;

public final class DaggerAddressComponent implements AddressListComponent {
  /**
   * Adapts appComponent.repositoryManager() into a Provider so AddressListModel_Factory can
   * consume it.
   */
  private AppComponentProvider appComponentProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<AddressListModel> listModelProvider;

  private Provider<AddressListContract.Model> viewProvider;

  private Provider<AddressListContract.View2> modelProvider;

  private Provider<List<AddressItemBean>> listProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerAddressComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because create stores the provider reference it is given.
   * listModelProvider must be set before viewProvider, and listProvider before adapterProvider, or
   * those factories would hold null and fail on their first get().
   */
  private void initialize(final Builder builder) {
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    this.listModelProvider =
        DoubleCheck.provider(AddressListModel_Factory.create(appComponentProvider));
    this.viewProvider =
        DoubleCheck.provider(AddressViewFactory.create(builder.module, listModelProvider));
    this.modelProvider =
        DoubleCheck.provider(AddressModelFactory.create(builder.module));
    // The app component itself is kept for injectPresenter, which calls its methods directly
    // rather than through providers.
    this.appComponent = builder.appComponent;
    this.listProvider =
        DoubleCheck.provider(AddressListFactory.create(builder.module));
    // Because listProvider is cached, the list passed to provideAdapter is the same object later
    // injected into the presenter.
    this.adapterProvider =
        DoubleCheck.provider(
            AddressAdapterFactory.create(builder.module, listProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(builder.module));
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectActivity(activity);
  }

  private AddressListActivity injectActivity(AddressListActivity instance) {
    // The presenter is created first, and its adapterProvider.get() creates the cached adapter.
    // The activity below therefore receives that same adapter instance.
    BaseActivityMembersInjector.injectPresenter(instance, createPresenter());

    AddressListActivity_MembersInjector.injectLayoutManager(instance,
        layoutManagerProvider.get());
    AddressListActivity_MembersInjector.injectAdapter(instance,
        adapterProvider.get());
    return instance;
  }

  private AddressListPresenter createPresenter() {
    return injectPresenter(AddressListPresenterFactory.newAddressListPresenter(
        viewProvider.get(),
        modelProvider.get()));
  }

  /**
   * rxErrorHandler(), appManager() and application() are called again on each injection, with no caching here. A null result
   * throws NullPointerException.
   */
  private AddressListPresenter injectPresenter(AddressListPresenter instance) {
    AddressListPresenterInjector.injectErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    AddressListPresenterInjector.injectArms(instance,
        Preconditions.checkNotNull(appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    AddressListPresenterInjector.injectApplication(instance,
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    AddressListPresenterInjector.injectList(instance, listProvider.get());
    AddressListPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both module and appComponent are required. A missing one fails here with
     * IllegalStateException naming its class, while passing null to a setter fails earlier with
     * NullPointerException.
     */
    public AddressListComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddressListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAddressComponent(this);
    }

    public Builder setModule(AddressListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() afresh on every get() and rejects a null result.
   */
  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
