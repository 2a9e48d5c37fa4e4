/*
 * Writes five dependencies into an existing MinePresenter by assigning its fields directly. This
 * requires those fields to be non-private and visible from this package. injectMembers resolves
 * each stored provider and calls the matching static inject method. MinePresenter_Factory also
 * uses those static methods, passing values it has already fetched. Nothing here touches the model
 * or the view, which only the presenter's constructor receives.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ConfigsBean;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ConfigsBean.ItemBean>> itemsProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public MinePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ConfigsBean.ItemBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ConfigsBean.ItemBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new MinePresenter_MembersInjector(
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        itemsProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectItems(instance, itemsProvider.get());
    injectCache(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    // The inject methods have no null check: whatever the provider returned, null included, is
    // stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MinePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectItems(MinePresenter instance, List<ConfigsBean.ItemBean> items) {
    instance.items = items;
  }

  public static void injectCache(MinePresenter instance, BaseRecyclerAdapter cache) {
    // The adapter lands in the field named cache, so code that reads the presenter's adapter must
    // use that field.
    instance.cache = cache;
  }
}
