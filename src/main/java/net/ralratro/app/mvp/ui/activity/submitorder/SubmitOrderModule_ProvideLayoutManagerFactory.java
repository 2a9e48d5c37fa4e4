/*
 * Dagger factory that asks SubmitOrderModule for the screen's layout manager. get, provideInstance
 * and the static helper all end in one module call, and a null result there throws
 * NullPointerException. Each call makes a new LinearLayoutManager, so the component caches it with
 * DoubleCheck.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SubmitOrderModule module;

  public SubmitOrderModule_ProvideLayoutManagerFactory(SubmitOrderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(SubmitOrderModule module) {
    return provideLayoutManager(module);
  }

  /**
   * Holds the module only; the module is not asked for anything until get runs.
   */
  public static SubmitOrderModule_ProvideLayoutManagerFactory create(SubmitOrderModule module) {
    return new SubmitOrderModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SubmitOrderModule instance) {
      return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
