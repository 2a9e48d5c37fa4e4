/*
 * Builds ExchangeHistoryPresenter objects in two stages. First the constructor receives the model
 * and the view. Then five fields are filled through ExchangeHistoryPresenter_MembersInjector's
 * static setters, in the order error handler, app manager, application, item list, adapter. Each
 * of the seven stored providers is asked for exactly one value per get().
 * newExchangeHistoryPresenter runs only the constructor stage.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public final class ExchangeHistoryPresenter_Factory implements Factory<ExchangeHistoryPresenter> {
  /**
   * Providers are held rather than values, so nothing is built until get() is called.
   */
  private final Provider<ExchangeHistoryContract.Model> modelProvider;
  
  private final Provider<ExchangeHistoryContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<List<ExchangeItemBean>> listProvider;
  
  private final Provider<BaseRecyclerAdapter> adapterProvider;
  
  public ExchangeHistoryPresenter_Factory(Provider<ExchangeHistoryContract.Model> modelProvider, Provider<ExchangeHistoryContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ExchangeItemBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }
  
  @Override
  public ExchangeHistoryPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }
  
  public static ExchangeHistoryPresenter provideInstance(Provider<ExchangeHistoryContract.Model> modelProvider, Provider<ExchangeHistoryContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ExchangeItemBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    // Model and view are fetched first because the constructor needs them. The field setters run
    // afterwards, so the presenter's constructor cannot yet see errorHandler, appManager,
    // application, list or adapter.
    ExchangeHistoryPresenter instance = new ExchangeHistoryPresenter(modelProvider.get(), viewProvider.get());
    ExchangeHistoryPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ExchangeHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ExchangeHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // When the list and adapter come from the same scoped module, the list set here is the one the
    // adapter on the next line already wraps.
    ExchangeHistoryPresenter_MembersInjector.injectList(instance, listProvider.get());
    ExchangeHistoryPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
  
  public static ExchangeHistoryPresenter_Factory create(Provider<ExchangeHistoryContract.Model> modelProvider, Provider<ExchangeHistoryContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ExchangeItemBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    return new ExchangeHistoryPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }
  
  /**
   * Runs only the constructor and calls none of the five setters, so the caller must fill those
   * fields itself, for example through ExchangeHistoryPresenter_MembersInjector.
   */
  public static ExchangeHistoryPresenter newExchangeHistoryPresenter(ExchangeHistoryContract.Model model, ExchangeHistoryContract.View2 view) {
    return new ExchangeHistoryPresenter(model, view);
  }
}
