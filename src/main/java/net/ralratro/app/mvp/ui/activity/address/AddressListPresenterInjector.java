/*
 * Sets the five field-injected dependencies of AddressListPresenter: error handler, app manager,
 * application, address list and adapter. injectMembers reads each value from its provider on every
 * call and writes the fields directly. The static inject methods each write one given value, so
 * factories and components can fill the fields without holding an injector. Every write is a plain
 * assignment, so a later call overwrites earlier values and a null is stored as given.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;

public final class AddressListPresenterInjector implements MembersInjector<AddressListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> armsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<AddressItemBean>> listProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public AddressListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> armsProvider,
      Provider<Application> applicationProvider,
      Provider<List<AddressItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.armsProvider = armsProvider;
    this.applicationProvider = applicationProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AddressListPresenter instance) {
    // Providers are read in this order. If one throws, the fields already assigned stay written
    // and the remaining ones keep their previous values.
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.appManager = armsProvider.get();
    instance.application = applicationProvider.get();
    instance.addressList = listProvider.get();
    instance.addressAdapter = adapterProvider.get();
  }

  /**
   * Declared to return the MembersInjector interface, so callers see only injectMembers and not
   * the concrete class.
   */
  public static MembersInjector<AddressListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> armsProvider,
      Provider<Application> applicationProvider,
      Provider<List<AddressItemBean>> listProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new AddressListPresenterInjector(errorHandlerProvider, armsProvider, applicationProvider,
        listProvider, adapterProvider);
  }

  /** Proxies {@link AddressListPresenter#application}. */
  public static void injectApplication(AddressListPresenter instance,
      Application application) {
    instance.application = application;
  }

  /** Proxies {@link AddressListPresenter#appManager}. */
  public static void injectArms(AddressListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /** Proxies {@link AddressListPresenter#addressList}. */
  public static void injectList(AddressListPresenter instance,
      List<AddressItemBean> addressList) {
    instance.addressList = addressList;
  }

  /** Proxies {@link AddressListPresenter#rxErrorHandler}. */
  public static void injectErrorHandler(AddressListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // None of these setters checks for null; DaggerAddressComponent checks the app component
    // values itself before calling them.
    instance.rxErrorHandler = rxErrorHandler;
  }

  /** Proxies {@link AddressListPresenter#addressAdapter}. */
  public static void injectAdapter(AddressListPresenter instance,
      BaseRecyclerAdapter addressAdapter) {
    instance.addressAdapter = addressAdapter;
  }
}
