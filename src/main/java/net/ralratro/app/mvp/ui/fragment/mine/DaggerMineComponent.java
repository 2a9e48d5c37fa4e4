/*
 * Wires the mine screen's dependency graph for one component instance. initialize() links the
 * providers into a chain: the repository manager feeds the cached MineModel, which feeds the
 * cached model binding; the view, item list, adapter, permission helper and layout manager come
 * from MineModule. inject() then fills MineFragment's fields, building a presenter from the model
 * and view and field-injecting it with AppComponent services plus the shared item list and
 * adapter. Builder must receive both the module and the AppComponent before build().
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ConfigsBean;

@SuppressWarnings("unused")
public final class DaggerMineComponent implements MineComponent {
  /**
   * Despite its name, this supplies MineContract.Model, the first constructor argument of
   * MinePresenter.
   */
  private Provider<MineContract.Model> presenterProvider;

  private Provider<MineContract.View2> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MineModel> mineModelProvider;

  /**
   * Kept so injectPresenter() can ask AppComponent for the error handler, AppManager and
   * Application on every injection; those lookups are not cached here.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<List<ConfigsBean.ItemBean>> itemListProvider;

  private Provider<BaseRecyclerAdapter> cacheProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is not memoized: each get() asks appComponent.repositoryManager() again. Only mineModelProvider caches
    // the resulting model.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the factory, so every get() on this component returns the same
    // MineModel and the repository manager is fetched only once.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(this.repositoryManagerProvider));
    // Built after mineModelProvider because this factory takes it as input; swapping the two steps
    // would pass a null provider.
    this.presenterProvider =
        DoubleCheck.provider(
            MineModule_ProvideModelFactory.create(builder.mineModule, mineModelProvider));

    this.viewProvider =
        DoubleCheck.provider(MineModule_ProvideViewFactory.create(builder.mineModule));
    this.appComponent = builder.appComponent;
    this.itemListProvider =
        DoubleCheck.provider(
            MineModule_ProvideItemsFactory.create(builder.mineModule));
    // Takes itemListProvider, so it must follow it; the adapter is cached, which makes the
    // fragment's adapter and the presenter's cache the same object.
    this.cacheProvider =
        DoubleCheck.provider(
            MineModule_ProvideAdapterFactory.create(builder.mineModule, itemListProvider));
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            MineModule_ProvideRxPermissionsFactory.create(builder.mineModule));
    this.layoutManagerProvider =
        DoubleCheck.provider(
            MineModule_ProvideLayoutManagerFactory.create(builder.mineModule));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectFragment(mineFragment);
  }

  /**
   * Sets the presenter first through the shared base injector, then the three fragment fields;
   * returns the same instance it was given.
   */
  private MineFragment injectFragment(MineFragment instance) {
    // getMinePresenter() is not memoized, so each inject() call builds a fresh presenter, although
    // it reuses the cached model, view and adapter.
    BaseFragmentMembersInjector.injectPresenter(instance, getMinePresenter());
    MineFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    MineFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MineFragment_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  private MinePresenter getMinePresenter() {
    // The presenter is built through its constructor first and then field-injected, so the
    // injected fields are still null while the constructor runs.
    return injectPresenter(
        MinePresenter_Factory.newMinePresenter(presenterProvider.get(), viewProvider.get()));
  }

  private MinePresenter injectPresenter(MinePresenter instance) {
    // checkNotNull throws a NullPointerException with this message if AppComponent returns null,
    // instead of storing a null.
    MinePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectItems(instance, itemListProvider.get());
    MinePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once; build() then fails with IllegalStateException naming
   * whichever required part was never set.
   */
  public static final class Builder {
    private MineModule mineModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; a null result becomes a
   * NullPointerException at get() time.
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
