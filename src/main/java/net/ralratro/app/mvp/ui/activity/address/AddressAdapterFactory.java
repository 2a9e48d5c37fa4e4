/*
 * Builds the list adapter by taking an address list from its provider and passing it to the
 * module's provideAdapter, throwing NullPointerException when the module returns null. get() and
 * both static helpers do the same work. The Provider overload of provideAdapter only resolves the
 * list and then calls the List overload, so both overloads share one null check.
 */
package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;

public final class AddressAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final AddressListModule module;

  private final Provider<List<AddressItemBean>> listProvider;

  public AddressAdapterFactory(AddressListModule module, Provider<List<AddressItemBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // A list is requested from listProvider on every call. DaggerAddressComponent wraps this
    // factory in DoubleCheck, so there get() runs only once per component.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressAdapterFactory create(AddressListModule module,
      Provider<List<AddressItemBean>> listProvider) {
    return new AddressAdapterFactory(module, listProvider);
  }

  /** Proxies {@link AddressListModule#provideAdapter(List)}. */
  public static BaseRecyclerAdapter provideAdapter(AddressListModule instance,
      List<AddressItemBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseRecyclerAdapter provideAdapter(AddressListModule instance,
      Provider<List<AddressItemBean>> listProvider) {
    return provideAdapter(instance, listProvider.get());
  }
}
