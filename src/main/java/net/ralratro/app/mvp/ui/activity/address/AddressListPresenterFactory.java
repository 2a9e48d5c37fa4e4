/*
 * Creates a fully wired AddressListPresenter. The two contract objects go into the constructor,
 * then five more dependencies are set one at a time through the static setters in
 * AddressListPresenterInjector. get() hands its stored providers to provideInstance, so each call
 * builds a new presenter and asks every provider again. newAddressListPresenter only runs the
 * constructor, so its caller must fill the fields afterwards, as DaggerAddressComponent does.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;

public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  /**
   * The provider stored here yields AddressListContract.Model and the one in the next field yields
   * View2. They reach the presenter constructor in that order, Model value first.
   */
  private final Provider<AddressListContract.Model> viewProvider;
  private final Provider<AddressListContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> armsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<AddressItemBean>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public AddressListPresenterFactory(Provider<AddressListContract.Model> viewProvider,
      Provider<AddressListContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> armsProvider,
      Provider<Application> applicationProvider,
      Provider<List<AddressItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.armsProvider = armsProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AddressListPresenter get() {
    return provideInstance(viewProvider, modelProvider, errorHandlerProvider, armsProvider,
        applicationProvider, listProvider, adapterProvider);
  }

  public static AddressListPresenter provideInstance(
      Provider<AddressListContract.Model> viewProvider,
      Provider<AddressListContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> armsProvider,
      Provider<Application> applicationProvider,
      Provider<List<AddressItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    AddressListPresenter instance =
        new AddressListPresenter(viewProvider.get(), modelProvider.get());
    // These fields are written only after the constructor returns, so the constructor cannot rely
    // on any of the values injected here.
    AddressListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressListPresenterInjector.injectArms(instance, armsProvider.get());
    AddressListPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The list and the adapter come from separate providers. The presenter holds the same list the
    // adapter was built from only if listProvider caches, as the DoubleCheck wrapper in
    // DaggerAddressComponent does.
    AddressListPresenterInjector.injectList(instance, listProvider.get());
    AddressListPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AddressListPresenterFactory create(
      Provider<AddressListContract.Model> viewProvider,
      Provider<AddressListContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> armsProvider,
      Provider<Application> applicationProvider,
      Provider<List<AddressItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new AddressListPresenterFactory(viewProvider, modelProvider, errorHandlerProvider,
        armsProvider, applicationProvider, listProvider, adapterProvider);
  }

  /** Proxies {@link AddressListPresenter#AddressListPresenter(AddressListContract.Model, AddressListContract.View2)}. */
  public static AddressListPresenter newAddressListPresenter(AddressListContract.Model rootView,
      AddressListContract.View2 mView) {
    return new AddressListPresenter(rootView, mView);
  }
}
