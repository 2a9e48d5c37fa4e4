/*
 * Produces the AddressListContract.Model by passing an AddressListModel from its provider into the
 * module's provideContractModel, rejecting a null result. The Provider overload of
 * provideAddressView resolves the model and then delegates to the value overload, so get() and
 * both static paths apply the same null check.
 */
package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  private final Provider<AddressListModel> modelProvider;

  public AddressViewFactory(AddressListModule module, Provider<AddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListContract.Model get() {
    // The model is fetched before the module call. In DaggerAddressComponent that provider is a
    // DoubleCheck, so the same AddressListModel is reused.
    return Preconditions.checkNotNull(
        module.provideContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressViewFactory create(AddressListModule module,
      Provider<AddressListModel> modelProvider) {
    return new AddressViewFactory(module, modelProvider);
  }

  /** Proxies {@link AddressListModule#provideContractModel(AddressListModel)}. */
  public static AddressListContract.Model provideAddressView(AddressListModule instance,
      AddressListModel model) {
    return Preconditions.checkNotNull(
        instance.provideContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListContract.Model provideAddressView(AddressListModule instance,
      Provider<AddressListModel> modelProvider) {
    return provideAddressView(instance, modelProvider.get());
  }
}
