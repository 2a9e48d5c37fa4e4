/*
 * Adapts TeamFragmentModule.provideLayoutManager to Dagger's Factory interface; get,
 * provideInstance and proxyProvideLayoutManager form a chain that ends in the module call and a
 * null check.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamFragmentModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final TeamFragmentModule module;

  public TeamFragmentModule_ProvideLayoutManagerFactory(TeamFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call asks the module again, and provideLayoutManager builds a new LinearLayoutManager
    // every time, so reuse of one instance is not handled here.
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(TeamFragmentModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static TeamFragmentModule_ProvideLayoutManagerFactory create(TeamFragmentModule module) {
    return new TeamFragmentModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(TeamFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
