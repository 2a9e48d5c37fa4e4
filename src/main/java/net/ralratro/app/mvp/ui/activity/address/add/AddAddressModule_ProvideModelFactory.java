/*
 * Supplies AddAddressContract.Model by passing the AddAddressModel from its provider through
 * AddAddressModule.provideModel.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideModelFactory
    implements Factory<AddAddressContract.Model> {
  private final AddAddressModule module;

  private final Provider<AddAddressModel> addAddressModelProvider;

  public AddAddressModule_ProvideModelFactory(
      AddAddressModule module, Provider<AddAddressModel> addAddressModelProvider) {
    this.module = module;
    this.addAddressModelProvider = addAddressModelProvider;
  }

  @Override
  public AddAddressContract.Model get() {
    // Resolves the model provider anew on each call. In DaggerAddAddressComponent that provider is
    // scoped, so repeated calls still receive the same model.
    return provideInstance(module, addAddressModelProvider);
  }

  public static AddAddressContract.Model provideInstance(
      AddAddressModule module, Provider<AddAddressModel> addAddressModelProvider) {
    return provideModel(module, addAddressModelProvider.get());
  }

  public static AddAddressModule_ProvideModelFactory create(
      AddAddressModule module, Provider<AddAddressModel> addAddressModelProvider) {
    return new AddAddressModule_ProvideModelFactory(module, addAddressModelProvider);
  }

  public static AddAddressContract.Model provideModel(
      AddAddressModule instance, AddAddressModel addAddressModel) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so null never reaches the presenter.
    return Preconditions.checkNotNull(instance.provideModel(addAddressModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
