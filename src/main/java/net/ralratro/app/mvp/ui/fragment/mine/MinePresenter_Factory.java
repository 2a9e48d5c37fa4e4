/*
 * Assembles a MinePresenter from seven providers: two feed its constructor, and five are written
 * into its fields through MinePresenter_MembersInjector. create stores the providers, get
 * delegates to provideInstance, and provideInstance asks each provider once per call. As a result,
 * every get builds a new presenter with freshly requested dependencies. newMinePresenter runs the
 * constructor alone and leaves the five injected fields unset.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ConfigsBean;

/**
 * 使用Factory模式构建Presenter
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The presenter's items and the adapter's list are the same object only if this provider returns
   * the list it gave the adapter. An unscoped MineModule_ProvideItemsFactory returns a new list on
   * every call.
   */
  private final Provider<List<ConfigsBean.ItemBean>> itemsProvider;

  /**
   * The value from this provider is stored in the presenter's field named cache, through
   * injectCache.
   */
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ConfigsBean.ItemBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MinePresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        itemsProvider,
        adapterProvider);
  }

  public static MinePresenter provideInstance(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ConfigsBean.ItemBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Model and view go through the constructor. The other fields are set only after it returns,
    // so the constructor cannot read errorHandler, appManager, application, items or cache.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in the order errorHandler, appManager, application, items, cache, the same
    // order that injectMembers uses. Each provider is asked once per provideInstance call.
    MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenter_MembersInjector.injectItems(instance, itemsProvider.get());
    MinePresenter_MembersInjector.injectCache(instance, adapterProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ConfigsBean.ItemBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new MinePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        itemsProvider,
        adapterProvider);
  }

  public static MinePresenter newMinePresenter(
      MineContract.Model model, MineContract.View2 rootView) {
    // Skips member injection, so a presenter built here gets none of the five injected fields from
    // this factory.
    return new MinePresenter(model, rootView);
  }
}
