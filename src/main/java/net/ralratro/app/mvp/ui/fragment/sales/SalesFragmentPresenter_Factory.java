/*
 * Builds SalesFragmentPresenter objects from seven providers. The model and view go to the
 * constructor. The error handler, app manager, application, item list and adapter are then set as
 * fields through the static setters of SalesFragmentPresenter_MembersInjector. get() hands the
 * stored providers to provideInstance, so each call pulls fresh values from every provider and
 * returns a new presenter. create() only wraps the providers, while newInstance() runs the
 * constructor and sets no fields.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

public final class SalesFragmentPresenter_Factory implements Factory<SalesFragmentPresenter> {
  private final Provider<SalesContract.Model> modelProvider;

  private final Provider<SalesContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ExpandableItem>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public SalesFragmentPresenter_Factory(
      Provider<SalesContract.Model> modelProvider,
      Provider<SalesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ExpandableItem>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SalesFragmentPresenter get() {
    // Each call builds a new presenter; whether any dependency is shared between calls depends
    // only on how the passed providers cache their values.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, repositoryManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  public static SalesFragmentPresenter provideInstance(
      Provider<SalesContract.Model> modelProvider,
      Provider<SalesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ExpandableItem>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments come first, and the field setters below can only run once the object
    // exists, so the injected fields are still null while the constructor body runs.
    SalesFragmentPresenter result = new SalesFragmentPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in the same order as SalesFragmentPresenter_MembersInjector.injectMembers:
    // error handler, repository manager, application, list, adapter. A provider that throws leaves
    // the fields after it unset.
    SalesFragmentPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SalesFragmentPresenter_MembersInjector.injectRepositoryManager(
        result, repositoryManagerProvider.get());
    SalesFragmentPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
    SalesFragmentPresenter_MembersInjector.injectList(result, listProvider.get());
    SalesFragmentPresenter_MembersInjector.injectAdapter(result, adapterProvider.get());
    return result;
  }

  public static SalesFragmentPresenter_Factory create(
      Provider<SalesContract.Model> modelProvider,
      Provider<SalesContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ExpandableItem>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new SalesFragmentPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, repositoryManagerProvider, applicationProvider, listProvider, adapterProvider);
  }

  /**
   * Leaves all five injected fields null; a caller using this must set them, for example with the
   * MembersInjector's static setters, before the presenter relies on them.
   */
  public static SalesFragmentPresenter newInstance(SalesContract.Model model, SalesContract.View2 rootView) {
    return new SalesFragmentPresenter(model, rootView);
  }
}
