/*
 * Supplies the address list from the module's provideAddressList and throws NullPointerException
 * when the module returns null. get(), provideInstance and provideAddressList all reach that same
 * module method: get() through the stored module, the static ones through their argument.
 */
package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddressItemBean;

public final class AddressListFactory implements Factory<List<AddressItemBean>> {
  private final AddressListModule module;

  public AddressListFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public List<AddressItemBean> get() {
    return Preconditions.checkNotNull(
        module.provideAddressList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates instead of calling the module directly, so it reuses the null check in
   * provideAddressList.
   */
  public static List<AddressItemBean> provideInstance(AddressListModule module) {
    return provideAddressList(module);
  }

  public static AddressListFactory create(AddressListModule module) {
    return new AddressListFactory(module);
  }

  /** Proxies {@link AddressListModule#provideAddressList()}. */
  public static List<AddressItemBean> provideAddressList(AddressListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddressList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
