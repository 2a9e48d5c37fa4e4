/*
 * Dagger factory that creates AfterSaleFragmentPresenter. The model and view go to its
 * constructor, and the error handler, app manager, application, item list and adapter are then
 * passed to the members injector for the new instance. Each get call builds a new presenter and
 * asks every provider once.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;

public final class AfterSaleFragmentPresenterFactory implements Factory<AfterSaleFragmentPresenter> {
  /**
   * Supplies the model for the constructor. The module binds it to AfterSaleFragmentModel.
   */
  private final Provider<AfterSaleFragmentContract.Model> modelProvider;

  /**
   * Supplies the view, which the module returns as the fragment it was built with.
   */
  private final Provider<AfterSaleFragmentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the item list handed to the members injector.
   */
  private final Provider<List<AfterSalesItemBean>> listProvider;

  /**
   * Supplies the adapter that loadData later fills with rows.
   */
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is requested until get runs.
   */
  public AfterSaleFragmentPresenterFactory(Provider<AfterSaleFragmentContract.Model> modelProvider,
      Provider<AfterSaleFragmentContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<AfterSalesItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AfterSaleFragmentPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  /**
   * The constructor runs first because member injection needs an existing instance. The five
   * remaining values are then passed in a fixed order, so the presenter is complete only once this
   * method returns.
   */
  public static AfterSaleFragmentPresenter provideInstance(
      Provider<AfterSaleFragmentContract.Model> modelProvider,
      Provider<AfterSaleFragmentContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<AfterSalesItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // The model and view are fetched here, before any of the other values.
    AfterSaleFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AfterSaleFragmentPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AfterSaleFragmentPresenter_MembersInjector.injectArmsManager(instance, appManagerProvider.get());
    AfterSaleFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AfterSaleFragmentPresenter_MembersInjector.injectItems(instance, listProvider.get());
    AfterSaleFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static AfterSaleFragmentPresenterFactory create(
      Provider<AfterSaleFragmentContract.Model> modelProvider,
      Provider<AfterSaleFragmentContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<AfterSalesItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new AfterSaleFragmentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  /**
   * Builds a presenter from values already obtained. The values handled by the members injector
   * are not passed here.
   */
  public static AfterSaleFragmentPresenter newInstance(AfterSaleFragmentContract.Model model,
      AfterSaleFragmentContract.View2 rootView) {
    return new AfterSaleFragmentPresenter(model, rootView);
  }
}
