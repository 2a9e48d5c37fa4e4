/*
 * Builds and runs the goods-detail dependency graph. The builder requires both the module and the
 * app component. initialize then wires memoizing providers for the repository manager, the
 * concrete model, the model contract and the view. Each inject call builds a new presenter from
 * the cached model and view, fills its error handler, app manager and application from the app
 * component, then stores it on the activity. The model and view are created once per component,
 * but the presenter is not.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class GoodsDetailComponentImpl implements GoodsDetailComponent {
  /**
   * Adapts the app component into a repository-manager provider, which is the shape the model
   * factory takes.
   */
  private AppComponentProvider appComponentProvider;

  private Provider<GoodsDetailModel> goodsDetailModelProvider;

  private Provider<GoodsDetailContract.Model> modelProvider;

  private Provider<GoodsDetailContract.View2> viewProvider;

  /**
   * Kept so injectPresenter can read the error handler, app manager and application straight from
   * the app component on each injection.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private GoodsDetailComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    // DoubleCheck memoizes, so every model request from this component returns the same instance.
    // The repository manager is read from the app component only on that first request.
    this.goodsDetailModelProvider =
        DoubleCheck.provider(GoodsDetailModelFactory.create(appComponentProvider));
    // Must be assigned after the model provider it wraps, which would otherwise still be null
    // here. The module method returns the model unchanged.
    this.modelProvider =
        DoubleCheck.provider(
            ProvideModelFactory.create(builder.goodsDetailModule, goodsDetailModelProvider));
    // Memoized, so the module's view is read and null-checked once and then reused.
    this.viewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.goodsDetailModule));
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    injectActivity(goodsDetailActivity);
  }

  /**
   * The presenter is fully built before it is written to the activity through the base injector.
   */
  private GoodsDetailActivity injectActivity(GoodsDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Model and view come from the memoized providers, so every presenter this component builds
   * shares the same pair.
   */
  private GoodsDetailPresenter getPresenter() {
    return injectPresenter(
        PresenterFactory.newGoodsDetailPresenter(
            modelProvider.get(), viewProvider.get()));
  }

  /**
   * Each app-component getter is checked. A null result throws NullPointerException with the given
   * message instead of leaving a presenter field empty.
   */
  private GoodsDetailPresenter injectPresenter(GoodsDetailPresenter instance) {
    PresenterMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private GoodsDetailModule goodsDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
      this.goodsDetailModule = Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    /**
     * Both parts are mandatory. The setters already reject null, so null here only means a setter
     * was never called, and the build fails with IllegalStateException naming the missing class
     * before anything is wired.
     */
    public GoodsDetailComponent build() {
      if (goodsDetailModule == null) {
        throw new IllegalStateException(
            GoodsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GoodsDetailComponentImpl(this);
    }
  }

  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
