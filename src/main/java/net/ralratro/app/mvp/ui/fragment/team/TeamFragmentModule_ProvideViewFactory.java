/*
 * Hands out the view given to TeamFragmentModule at construction, through Dagger's Factory
 * interface, with a null check.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamFragmentModule_ProvideViewFactory implements Factory<TeamContract.View2> {
  private final TeamFragmentModule module;

  public TeamFragmentModule_ProvideViewFactory(TeamFragmentModule module) {
    this.module = module;
  }

  @Override
  public TeamContract.View2 get() {
    return provideInstance(module);
  }

  public static TeamContract.View2 provideInstance(TeamFragmentModule module) {
    return proxyProvideView(module);
  }

  public static TeamFragmentModule_ProvideViewFactory create(TeamFragmentModule module) {
    return new TeamFragmentModule_ProvideViewFactory(module);
  }

  public static TeamContract.View2 proxyProvideView(TeamFragmentModule instance) {
    // Fails with NullPointerException if the module was built with a null view, and only at the
    // first request for the view, not when the module was created.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
