/*
 * Hands out the RewardView held by a RewardFragmentModule, the view given to the module's
 * constructor. get(), provideRewardView and provideRewardViewChecked all end in the same
 * null-checked call to module.provideRewardView().
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProvideRewardViewFactory implements Factory<RewardFragmentContract.RewardView> {
  private final RewardFragmentModule module;

  public ProvideRewardViewFactory(RewardFragmentModule module) {
    this.module = module;
  }

  @Override
  public RewardFragmentContract.RewardView get() {
    return provideRewardViewChecked(module);
  }

  public static ProvideRewardViewFactory create(RewardFragmentModule module) {
    return new ProvideRewardViewFactory(module);
  }

  public static RewardFragmentContract.RewardView provideRewardViewChecked(RewardFragmentModule module) {
    // A module built with a null view makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(module.provideRewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RewardFragmentContract.RewardView provideRewardView(RewardFragmentModule module) {
    return provideRewardViewChecked(module);
  }
}
