/*
 * Builds a GoodsPresenter in two steps. First the constructor receives the model and the view,
 * then five fields are filled through GoodsPresenterMembersInjector's static setters. The seven
 * providers come from create or the constructor, and each get calls every one of them once. A new
 * presenter is therefore made per call, and any list or adapter it shares with other code comes
 * from those providers. newInstance performs only the first step.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
  private final Provider<GoodsContract.Model> modelProvider;

  private final Provider<GoodsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Feeds the presenter's dataList; it is the same list the adapter displays only if this provider
   * returns one instance to both callers.
   */
  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  /**
   * Getting the adapter can run GoodsModule.provideGoodsAdapter, which asks the view for its
   * activity at that moment.
   */
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public GoodsPresenterFactory(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GoodsPresenter get() {
    return newInstanceWithInjection(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, dataListProvider, adapterProvider);
  }

  public static GoodsPresenter newInstanceWithInjection(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments come first, because field injection can only run on an existing
    // instance.
    GoodsPresenter instance = new GoodsPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in the order error handler, app manager, application, list, adapter; the
    // constructor has already returned, so it sees none of them.
    GoodsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsPresenterMembersInjector.injectBaseAppManager(instance, appManagerProvider.get());
    GoodsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsPresenterMembersInjector.injectDataList(instance, dataListProvider.get());
    GoodsPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Skips field injection, so the five injected fields keep whatever the presenter's constructor
   * left in them.
   */
  public static GoodsPresenter newInstance(GoodsContract.Model model, GoodsContract.View2 view) {
    return new GoodsPresenter(model, view);
  }

  public static GoodsPresenterFactory create(Provider<GoodsContract.Model> modelProvider,
      Provider<GoodsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new GoodsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, dataListProvider, adapterProvider);
  }
}
