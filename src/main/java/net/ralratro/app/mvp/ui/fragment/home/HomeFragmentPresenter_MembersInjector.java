/*
 * Assigns the presenter's five field dependencies: error handler, app manager, application, goods
 * list and adapter. injectMembers reads each provider once and writes every field in a fixed
 * order. The static inject methods each set one field from a value the caller already has;
 * DaggerHomeFragmentComponent uses these directly. Nothing checks for null here, so a null value
 * is stored as is.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public HomeFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Overwrites any values already present, so calling it twice on one presenter replaces all five
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    // The value goes to appManager even though the provider is named imageLoaderProvider.
    instance.appManager = imageLoaderProvider.get();
    instance.application = applicationProvider.get();
    // Stored as goodsList; this is the list the presenter shares with the adapter when both come
    // from the component's cached providers.
    instance.goodsList = dataListProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new HomeFragmentPresenter_MembersInjector(
        errorHandlerProvider,
        imageLoaderProvider,
        applicationProvider,
        dataListProvider,
        adapterProvider);
  }

  public static void injectErrorHandler(HomeFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Despite the parameter name, the AppManager is written to appManager.
   */
  public static void injectImageLoader(HomeFragmentPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(HomeFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectDataList(HomeFragmentPresenter instance, List<GoodsBean.DataListBean> dataList) {
    instance.goodsList = dataList;
  }

  public static void injectAdapter(HomeFragmentPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
