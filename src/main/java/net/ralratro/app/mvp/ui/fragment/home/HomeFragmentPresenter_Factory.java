/*
 * Creates a HomeFragmentPresenter in two steps. It first calls the constructor with the model and
 * view, then assigns the error handler, app manager, application, goods list and adapter to fields
 * through HomeFragmentPresenter_MembersInjector. Each provider is read once per get, and its
 * caching decides whether presenters share those objects. DaggerHomeFragmentComponent builds its
 * presenter through newHomeFragmentPresenter and then sets the fields itself with the same static
 * inject methods.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppManager that ends up in the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value is stored in the presenter's goodsList field; to stay consistent it should be the
   * list the adapter from adapterProvider was built over.
   */
  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public HomeFragmentPresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        applicationProvider,
        dataListProvider,
        adapterProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Field assignments follow the constructor, so the constructor body sees these five fields
    // unset and must not rely on them.
    HomeFragmentPresenter instance = new HomeFragmentPresenter(modelProvider.get(), viewProvider.get());
    HomeFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeFragmentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HomeFragmentPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    // Adapter is assigned last, after the list, though neither assignment reads the other.
    HomeFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<List<GoodsBean.DataListBean>> dataListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new HomeFragmentPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        applicationProvider,
        dataListProvider,
        adapterProvider);
  }

  /** Proxies {@link HomeFragmentPresenter#HomeFragmentPresenter(HomeContract.Model, HomeContract.View2)}. */
  public static HomeFragmentPresenter newHomeFragmentPresenter(HomeContract.Model model, HomeContract.View2 view) {
    // Sets no fields; the caller must inject the five members afterwards or they stay unset.
    return new HomeFragmentPresenter(model, view);
  }
}
