/*
 * Creates RebateExchangePresenter instances from five providers. The model and view go to the
 * constructor. The error handler, app manager and Application are then set on fields through
 * RebateExchangePresenter_MembersInjector. Each get() asks every provider again, so it builds a
 * new presenter per call. newRebateExchangePresenter builds one without that field injection.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


import dagger.internal.Factory;

public final class RebateExchangePresenter_Factory implements Factory {
  private final Provider<ExchangeContract.ExchangeModel> modelProvider;

  private final Provider<ExchangeContract.ExchangeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RebateExchangePresenter_Factory(Provider<ExchangeContract.ExchangeModel> modelProvider,
      Provider<ExchangeContract.ExchangeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RebateExchangePresenter get() {
    // Re-reads all five providers on every call. Any sharing of model or view between presenters
    // comes only from caching inside those providers.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static RebateExchangePresenter provideInstance(
      Provider<ExchangeContract.ExchangeModel> modelProvider,
      Provider<ExchangeContract.ExchangeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before field injection, so the constructor cannot rely on the error
    // handler, app manager or Application being set.
    RebateExchangePresenter instance = new RebateExchangePresenter(modelProvider.get(), viewProvider.get());
    // These three injections do not depend on each other. They follow the same order as
    // injectMembers in the members injector.
    RebateExchangePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RebateExchangePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    RebateExchangePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RebateExchangePresenter_Factory create(
      Provider<ExchangeContract.ExchangeModel> modelProvider,
      Provider<ExchangeContract.ExchangeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RebateExchangePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Skips field injection. A caller must set errorHandler, appManager and application itself, for
   * example through the members injector's static methods.
   */
  public static RebateExchangePresenter newRebateExchangePresenter(
      ExchangeContract.ExchangeModel model, ExchangeContract.ExchangeView rootView) {
    return new RebateExchangePresenter(model, rootView);
  }
}
