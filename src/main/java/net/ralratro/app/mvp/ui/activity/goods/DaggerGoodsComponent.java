/*
 * Builds the activity-scoped object graph for GoodsActivity from a GoodsModule and the app-wide
 * AppComponent, then injects the activity. The Builder requires both inputs before the constructor
 * runs initialize, which wires the providers in dependency order. Every provider except the
 * repository one is wrapped in DoubleCheck, so the model, view, list, adapter and layout manager
 * are each created once per component and then shared. Each inject call builds a new
 * GoodsPresenter and fills its fields from AppComponent and the cached list and adapter. It then
 * hands that presenter, the layout manager and the adapter to the activity.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class DaggerGoodsComponent implements GoodsComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<GoodsModel> goodsModelProvider;

  private Provider<GoodsContract.Model> goodsContractModelProvider;

  private AppRepositoryProvider repositoryManagerProvider;

  private Provider<GoodsContract.View2> goodsViewProvider;

  private Provider<List<GoodsBean.DataListBean>> dataListProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because GoodsModelFactory.create stores this provider reference. It isn't
    // cached, so each get asks AppComponent again. In practice it is read once, because the
    // GoodsModel built from it is cached.
    this.repositoryManagerProvider =
        new AppRepositoryProvider(builder.appComponent);

    this.goodsModelProvider =
        DoubleCheck.provider(GoodsModelFactory.create(repositoryManagerProvider));

    this.goodsContractModelProvider =
        DoubleCheck.provider(
            GoodsModule_ProvideGoodsModelFactory.create(builder.goodsModule, goodsModelProvider));

    this.goodsViewProvider =
        DoubleCheck.provider(GoodsViewFactory.create(builder.goodsModule));

    this.appComponent = builder.appComponent;

    // Created before adapterProvider, which takes it as input. The presenter later receives this
    // same cached list.
    this.dataListProvider = DoubleCheck.provider(DataListFactory.create(builder.goodsModule));

    this.adapterProvider =
        DoubleCheck.provider(GoodsAdapterFactory.create(builder.goodsModule, dataListProvider));

    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(builder.goodsModule));
  }

  @Override
  public void inject(GoodsActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is built first. Its adapter and this activity's adapter come from the same
   * DoubleCheck provider, so both hold one instance.
   */
  private GoodsActivity injectActivity(GoodsActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, getPresenter());
    GoodsActivityMembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    GoodsActivityMembersInjector.injectAdapter(activity, adapterProvider.get());
    return activity;
  }

  /**
   * Runs after construction, so these fields are unset inside the GoodsPresenter constructor. A
   * null from any AppComponent accessor throws NullPointerException with the given message rather
   * than leaving a field null.
   */
  private GoodsPresenter injectPresenter(GoodsPresenter goodsPresenter) {
    GoodsPresenterMembersInjector.injectErrorHandler(
        goodsPresenter,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterMembersInjector.injectBaseAppManager(
        goodsPresenter,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterMembersInjector.injectApplication(
        goodsPresenter,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterMembersInjector.injectDataList(goodsPresenter, dataListProvider.get());
    GoodsPresenterMembersInjector.injectAdapter(goodsPresenter, adapterProvider.get());
    return goodsPresenter;
  }

  /**
   * Not cached: each call creates a new presenter from the cached contract model and the cached
   * view.
   */
  private GoodsPresenter getPresenter() {
    return injectPresenter(
        GoodsPresenterFactory.newInstance(goodsContractModelProvider.get(), goodsViewProvider.get()));
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider for GoodsModelFactory, with the same
   * null check as the presenter fields.
   */
  private static class AppRepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppRepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private GoodsModule goodsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming its
     * class, before any provider is built.
     */
    public GoodsComponent build() {
      if (goodsModule == null) {
        throw new IllegalStateException(GoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, instead of being caught later by
     * build(); appComponent(...) behaves the same way.
     */
    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
