/*
 * Obtains the AddressListContract.View2 value from the module's provideContractView and throws
 * NullPointerException if it is null. get() reaches that method through the stored module, and
 * both static methods reach it through their argument.
 */
package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModelFactory implements Factory<AddressListContract.View2> {
  private final AddressListModule module;

  public AddressModelFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Routes through provideAddressModel to reuse its null check.
   */
  public static AddressListContract.View2 provideInstance(AddressListModule module) {
    return provideAddressModel(module);
  }

  public static AddressModelFactory create(AddressListModule module) {
    return new AddressModelFactory(module);
  }

  /** Proxies {@link AddressListModule#provideContractView()}. */
  public static AddressListContract.View2 provideAddressModel(AddressListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
