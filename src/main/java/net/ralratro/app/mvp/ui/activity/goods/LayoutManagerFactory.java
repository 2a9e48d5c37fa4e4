/*
 * Supplies the goods list layout manager by calling GoodsModule.provideLayoutManager and rejecting
 * a null result.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final GoodsModule module;

  public LayoutManagerFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Creates a new LinearLayoutManager on each get, since neither this factory nor the module
    // method keeps one; a layout manager can be attached to only one RecyclerView.
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(GoodsModule module) {
    return provideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(GoodsModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(GoodsModule module) {
    return new LayoutManagerFactory(module);
  }
}
