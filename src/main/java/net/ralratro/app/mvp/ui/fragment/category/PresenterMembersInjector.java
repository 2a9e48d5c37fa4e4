/*
 * Fills the five field-injected members of a CategoryFragmentPresenter. injectMembers pulls one
 * value from each stored provider and writes it through the matching static setter. The static
 * setters are also called directly by PresenterFactory and the category component, which construct
 * the presenter first and inject fields afterwards. Fields are always written in the same order:
 * error handler, app manager, application, categories, then adapter.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;

public final class PresenterMembersInjector implements MembersInjector<CategoryFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * This provider's value is written to the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<CategoryBean>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public PresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider, Provider<Application> applicationProvider,
      Provider<List<CategoryBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryFragmentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider, Provider<Application> applicationProvider,
      Provider<List<CategoryBean>> listProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    return new PresenterMembersInjector(errorHandlerProvider, imageLoaderProvider, applicationProvider, listProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryFragmentPresenter instance) {
    // Every call queries the providers again, so injecting twice may replace fields with new
    // instances unless the providers cache.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCategories(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(CategoryFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(CategoryFragmentPresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    // Assigns to the appManager field, whatever the parameter is called.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(CategoryFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectCategories(CategoryFragmentPresenter instance,
      List<CategoryBean> categories) {
    // Stores the list reference as given, so later changes to that list are seen by the presenter.
    instance.categories = categories;
  }

  public static void injectAdapter(CategoryFragmentPresenter instance,
      BaseRecyclerAdapter adapter) {
    instance.categoryAdapter = adapter;
  }
}
