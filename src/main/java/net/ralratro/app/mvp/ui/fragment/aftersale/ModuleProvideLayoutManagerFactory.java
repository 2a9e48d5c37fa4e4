/*
 * Dagger factory that gets the RecyclerView layout manager from the module and rejects a null
 * result.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AfterSaleFragmentModule module;

  public ModuleProvideLayoutManagerFactory(AfterSaleFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call asks the module again, and the module builds a new LinearLayoutManager every time.
    return providesLayoutManager(module);
  }

  public static RecyclerView.LayoutManager providesLayoutManager(AfterSaleFragmentModule instance) {
    return provideLayoutManagerChecked(instance);
  }

  public static ModuleProvideLayoutManagerFactory create(AfterSaleFragmentModule module) {
    return new ModuleProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManagerChecked(
      AfterSaleFragmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
