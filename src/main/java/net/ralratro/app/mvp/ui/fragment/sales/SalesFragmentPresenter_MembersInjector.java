/*
 * Sets the five field-injected dependencies of an already constructed SalesFragmentPresenter.
 * injectMembers takes one value from each stored provider and hands it to a static setter.
 * SalesFragmentPresenter_Factory calls the same static setters after construction, so both routes
 * fill the same fields in the same order.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

public final class SalesFragmentPresenter_MembersInjector
    implements MembersInjector<SalesFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ExpandableItem>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public SalesFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ExpandableItem>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SalesFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ExpandableItem>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new SalesFragmentPresenter_MembersInjector(
        errorHandlerProvider, repositoryManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SalesFragmentPresenter instance) {
    // Each provider's get() runs once per call, so a provider that is not cached gives every
    // injected presenter its own instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so it relies on package access to
   * SalesFragmentPresenter.
   */
  public static void injectApplication(SalesFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value passed as repositoryManager is stored in the field named appManager; its type is
   * AppManager, not a repository manager interface.
   */
  public static void injectRepositoryManager(SalesFragmentPresenter instance, com.jess.arms.integration.AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }

  public static void injectList(SalesFragmentPresenter instance, List<ExpandableItem> items) {
    instance.items = items;
  }

  public static void injectErrorHandler(SalesFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAdapter(SalesFragmentPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

}
