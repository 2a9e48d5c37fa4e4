/*
 * Fills five non-constructor fields of an ExchangeHistoryPresenter: errorHandler, appManager,
 * application, list and adapter. injectMembers asks each stored provider for one value and writes
 * it through the matching static setter, in that fixed order. The setters are public static, and
 * ExchangeHistoryPresenter_Factory calls them directly after construction without an injector
 * instance.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public final class ExchangeHistoryPresenter_MembersInjector implements MembersInjector<ExchangeHistoryPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  private final Provider<Application> applicationProvider;

  /**
   * listProvider and adapterProvider are kept apart, so the list written to the presenter and the
   * list inside the adapter match only when both providers hand out one shared instance.
   */
  private final Provider<List<ExchangeItemBean>> listProvider;
  private final Provider<BaseRecyclerAdapter> adapterProvider;
  
  public ExchangeHistoryPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ExchangeItemBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }
  
  public static MembersInjector<ExchangeHistoryPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ExchangeItemBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    return new ExchangeHistoryPresenter_MembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(ExchangeHistoryPresenter instance) {
    // Runs on an already constructed presenter; calling it twice overwrites all five fields with
    // fresh provider values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
  
  public static void injectRxErrorHandler(ExchangeHistoryPresenter instance, RxErrorHandler rxErrorHandler) {
    // The presenter's field is named errorHandler, not rxErrorHandler. Each setter writes a
    // package-visible field with no null check, so a null from a provider is stored as is.
    instance.errorHandler = rxErrorHandler;
  }
  
  public static void injectAppManager(ExchangeHistoryPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
  
  public static void injectApplication(ExchangeHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectList(ExchangeHistoryPresenter instance, List<ExchangeItemBean> list) {
    instance.list = list;
  }

  public static void injectAdapter(ExchangeHistoryPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
