/*
 * Builds a fully wired presenter for the WeChat code screen. `get()` passes the stored providers
 * to `provideWeChatCodePresenter`, which pulls the model and view for the constructor. It then
 * sets the error handler, app manager and application through the members injector's static
 * setters. Each call makes a new presenter and calls each provider once. `createPresenter` skips
 * the member step, so those three fields stay unset on its result.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency, so the dependencies are resolved only when a presenter is
 * requested, not when the factory is built.
 */
public final class WeChatCodePresenterFactory implements Factory<WeChatCodePresenter> {
  private final Provider<WeChatCodeContract.WeChatCodeContractModel> modelProvider;
  private final Provider<WeChatCodeContract.WeChatCodeContractView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public WeChatCodePresenterFactory(
      Provider<WeChatCodeContract.WeChatCodeContractModel> modelProvider,
      Provider<WeChatCodeContract.WeChatCodeContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gives a new instance on every call; nothing here caches the presenter, so any sharing has to
   * come from whoever wraps this factory.
   */
  @Override
  public WeChatCodePresenter get() {
    return provideWeChatCodePresenter(
        modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static WeChatCodePresenterFactory create(
      Provider<WeChatCodeContract.WeChatCodeContractModel> modelProvider,
      Provider<WeChatCodeContract.WeChatCodeContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new WeChatCodePresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Constructor injection runs first and field injection second, so the presenter's constructor
   * cannot rely on `errorHandler`, `appManager` or `application`, which are still unset when it
   * runs.
   */
  public static WeChatCodePresenter provideWeChatCodePresenter(
      Provider<WeChatCodeContract.WeChatCodeContractModel> modelProvider,
      Provider<WeChatCodeContract.WeChatCodeContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    WeChatCodePresenter instance = new WeChatCodePresenter(modelProvider.get(), viewProvider.get());
    // Uses the injector's static setters instead of an injector object, so no extra allocation is
    // needed per presenter.
    WeChatCodePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WeChatCodePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WeChatCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so a presenter made this way has no error handler, app manager
   * or application until someone injects them.
   */
  public static WeChatCodePresenter createPresenter(WeChatCodeContract.WeChatCodeContractModel model,
      WeChatCodeContract.WeChatCodeContractView view) {
    return new WeChatCodePresenter(model, view);
  }
}
