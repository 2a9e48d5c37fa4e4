/*
 * Fills five fields of an existing GoodsPresenter. injectMembers reads each provider once and
 * writes through static setters, which the presenter factory also calls directly. The setters
 * assign fields directly, so those GoodsPresenter fields have to be reachable from this package. A
 * repeated injectMembers overwrites every field with fresh provider results.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class GoodsPresenterMembersInjector implements MembersInjector<GoodsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public GoodsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(GoodsPresenter instance) {
    // Uses the same order as the presenter factory; each get here may build a new object, such as
    // a new list, unless the provider reuses one.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectBaseAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectDataList(instance, dataListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Returns the MembersInjector interface type; the static setters below need no instance and work
   * without create.
   */
  public static MembersInjector<GoodsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new GoodsPresenterMembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider, dataListProvider, adapterProvider);
  }

  public static void injectApplication(GoodsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectBaseAppManager(GoodsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Replaces the reference outright, so the presenter works on the given list object itself; items
   * added through it are visible to anything else holding that same list.
   */
  public static void injectDataList(GoodsPresenter instance,
      List<GoodsBean.DataListBean> dataList) {
    instance.dataList = dataList;
  }

  public static void injectErrorHandler(GoodsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAdapter(GoodsPresenter instance, BaseRecyclerAdapter adapter) {
    instance.goodsAdapter = adapter;
  }
}
