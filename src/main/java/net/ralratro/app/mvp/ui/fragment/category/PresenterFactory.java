/*
 * Builds CategoryFragmentPresenter objects in two ways. get and createInjected construct a
 * presenter from the two contract providers, pulling each provider once per call. They then set
 * its error handler, app manager, application, category list and adapter fields through
 * PresenterMembersInjector. createPresenter only runs the constructor and leaves those five fields
 * unset, so a caller such as the category component must fill them afterwards. Nothing is cached
 * here, and every get() makes a new presenter.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;

public final class PresenterFactory implements Factory<CategoryFragmentPresenter> {
  private final Provider<CategoryContract.CategoryModel> viewProvider;

  private final Provider<CategoryContract.CategoryView> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the AppManager that ends up in the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<CategoryBean>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public PresenterFactory(Provider<CategoryContract.CategoryModel> viewProvider,
      Provider<CategoryContract.CategoryView> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<CategoryBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CategoryFragmentPresenter get() {
    // Delegates to the static path so that the Provider entry point and the static entry point
    // build presenters the same way.
    return createInjected(viewProvider, modelProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider, listProvider, adapterProvider);
  }

  public static CategoryFragmentPresenter createInjected(
      Provider<CategoryContract.CategoryModel> viewProvider,
      Provider<CategoryContract.CategoryView> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<CategoryBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments come first and field injection follows, so none of the five fields is
    // set while the constructor runs.
    CategoryFragmentPresenter instance = new CategoryFragmentPresenter(viewProvider.get(), modelProvider.get());
    PresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PresenterMembersInjector.injectCategories(instance, listProvider.get());
    // The adapter is set last, after the list; whether it shows that same list depends on the
    // providers given.
    PresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static CategoryFragmentPresenter createPresenter(CategoryContract.CategoryModel view,
      CategoryContract.CategoryView model) {
    // Returns a presenter with constructor state only. errorHandler, appManager, application,
    // categories and categoryAdapter keep their default values until injected.
    return new CategoryFragmentPresenter(view, model);
  }

  public static PresenterFactory create(Provider<CategoryContract.CategoryModel> viewProvider,
      Provider<CategoryContract.CategoryView> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<CategoryBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new PresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider, listProvider, adapterProvider);
  }
}
