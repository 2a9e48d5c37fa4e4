/*
 * Builds goods-detail presenters from five providers. The model and view go into the constructor,
 * then the error handler, app manager and application are written into fields through the
 * presenter members injector. Each get creates a new presenter and reads every provider again.
 * newGoodsDetailPresenter runs only the constructor and leaves the three fields for the caller,
 * which is how the component uses it.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.app.Application;


import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterFactory implements Factory<GoodsDetailPresenter> {
  private final Provider<GoodsDetailContract.Model> modelProvider;

  private final Provider<GoodsDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public PresenterFactory(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Passes the providers rather than their values, so each presenter pulls values at the moment
    // it is built.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static PresenterFactory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new PresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static GoodsDetailPresenter newInstance(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Constructor first, because field injection needs a built instance to write into.
    GoodsDetailPresenter instance =
        new GoodsDetailPresenter(
        		modelProvider.get(),
        		viewProvider.get());
    // Until these three lines run, the presenter's error handler, app manager and application are
    // not set by this factory.
    PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Used by the component, which then runs its own null-checked field injection.
   */
  public static GoodsDetailPresenter newGoodsDetailPresenter(
      GoodsDetailContract.Model model, GoodsDetailContract.View2 view) {
    return new GoodsDetailPresenter(model, view);
  }
}
