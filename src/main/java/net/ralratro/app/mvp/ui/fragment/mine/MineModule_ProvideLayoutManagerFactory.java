/*
 * Exposes MineModule's grid layout manager as a Factory. get() goes through the static
 * provideLayoutManager and proxyProvideLayoutManager to the module. Each get() calls the module
 * method again, which creates a new four-column GridLayoutManager that does not scroll vertically.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final MineModule module;

  public MineModule_ProvideLayoutManagerFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MineModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static MineModule_ProvideLayoutManagerFactory create(MineModule module) {
    return new MineModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MineModule instance) {
    // A null layout manager from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
