/*
 * Supplies the team screen's View2 by returning the view that UnderTeamModule was constructed
 * with, via get() or the static provideInstance.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<UnderTeamContract.View2> {
  private final UnderTeamModule module;

  public ProvideViewFactory(UnderTeamModule module) {
    this.module = module;
  }

  @Override
  public UnderTeamContract.View2 get() {
    // If the module was built with a null view, this call throws a NullPointerException instead of
    // handing null on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnderTeamContract.View2 provideInstance(UnderTeamModule module) {
    return proxyProvideView(module);
  }

  public static ProvideViewFactory create(UnderTeamModule module) {
    return new ProvideViewFactory(module);
  }

  public static UnderTeamContract.View2 proxyProvideView(UnderTeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
