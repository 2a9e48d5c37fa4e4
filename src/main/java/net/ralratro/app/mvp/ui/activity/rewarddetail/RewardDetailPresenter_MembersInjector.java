/*
 * Writes the five injectable fields of RewardDetailPresenter: error handler, app manager,
 * application, data list and adapter. injectMembers pulls one value from each stored provider and
 * assigns them in order. The static inject methods assign a value already in hand, and
 * RewardDetailPresenter_Factory calls them after construction. The fields are assigned directly
 * from this class, so they must stay visible within the package.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;

public final class RewardDetailPresenter_MembersInjector
    implements MembersInjector<RewardDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<DateRebateItemInfoBean>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  /**
   * The providers are kept but not called; nothing is resolved until injectMembers runs.
   */
  public RewardDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<DateRebateItemInfoBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RewardDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<DateRebateItemInfoBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new RewardDetailPresenter_MembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RewardDetailPresenter instance) {
    // Each call overwrites all five fields, so injecting a presenter that is already filled
    // replaces every value it held.
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.application = applicationProvider.get();
    // The list goes into the field named dataList, the same field the static injectList writes.
    instance.dataList = listProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectErrorHandler(
      RewardDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(
      RewardDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(
      RewardDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the reference it is given, so later changes made to that list through other references
   * are seen by the presenter.
   */
  public static void injectList(
      RewardDetailPresenter instance, List<DateRebateItemInfoBean> list) {
    instance.dataList = list;
  }

  public static void injectAdapter(
      RewardDetailPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
