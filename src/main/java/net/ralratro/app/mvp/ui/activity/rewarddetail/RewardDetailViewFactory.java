/*
 * Supplies RewardDetailContract.View2 from RewardDetailModule.provideView and has no other
 * dependency. get(), provideView and proxyProvideView all return the module's view and throw
 * NullPointerException if it is null. create() only wraps the module.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardDetailViewFactory implements Factory<RewardDetailContract.View2> {
  private final RewardDetailModule module;

  public RewardDetailViewFactory(RewardDetailModule module) {
    this.module = module;
  }

  @Override
  public RewardDetailContract.View2 get() {
    return provideView(module);
  }

  public static RewardDetailContract.View2 provideView(RewardDetailModule module) {
    // The module is asked again on every call; nothing is cached at this level.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RewardDetailContract.View2 proxyProvideView(RewardDetailModule module) {
    return provideView(module);
  }

  public static RewardDetailViewFactory create(RewardDetailModule module) {
    return new RewardDetailViewFactory(module);
  }
}
