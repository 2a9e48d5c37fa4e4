/*
 * Supplies the RecyclerView layout manager through the module's provideLayoutManager. It uses the
 * same two-step forwarding as the other factories and throws a NullPointerException if the module
 * returns null.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SalesFragmentModule module;

  public LayoutManagerFactory(SalesFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static LayoutManagerFactory create(SalesFragmentModule module) {
    return new LayoutManagerFactory(module);
  }

  /**
   * Each call reaches the module, which builds a new LinearLayoutManager from the view's context,
   * so that context must be available when this runs.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SalesFragmentModule instance) {
    return provideNonNullLayoutManager(instance);
  }

  public static RecyclerView.LayoutManager provideNonNullLayoutManager(SalesFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
