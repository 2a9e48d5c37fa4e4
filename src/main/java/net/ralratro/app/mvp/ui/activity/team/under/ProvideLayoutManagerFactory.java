/*
 * Supplies the RecyclerView layout manager for the team screen by delegating to
 * UnderTeamModule.provideLayoutManager. It works through get() or the static provideInstance, and
 * both end in the same null check.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final UnderTeamModule module;

  public ProvideLayoutManagerFactory(UnderTeamModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module builds a new LinearLayoutManager from the view's Activity on every call, so the
    // view must already return a live Activity here.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecyclerView.LayoutManager provideInstance(UnderTeamModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ProvideLayoutManagerFactory create(UnderTeamModule module) {
    return new ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UnderTeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
