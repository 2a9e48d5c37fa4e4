/*
 * Gets the RecyclerView layout manager from the module's provideLayoutManager and throws
 * NullPointerException if it returns null. get() uses the stored module, while provideInstance and
 * provideLayoutManager take the module as an argument. All three apply the same check.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AddressListModule module;

  public LayoutManagerFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call asks the module again. DaggerAddressComponent wraps this factory in DoubleCheck,
    // so there it runs once per component.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecyclerView.LayoutManager provideInstance(AddressListModule module) {
    return provideLayoutManager(module);
  }

  public static LayoutManagerFactory create(AddressListModule module) {
    return new LayoutManagerFactory(module);
  }

  /** Proxies {@link AddressListModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager provideLayoutManager(AddressListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
