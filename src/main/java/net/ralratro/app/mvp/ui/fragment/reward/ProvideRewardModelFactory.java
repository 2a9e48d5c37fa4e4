/*
 * Supplies the fragment's RewardModel by taking a RewardFragmentModel from modelProvider and
 * passing it through RewardFragmentModule.provideRewardModel, which hands it back as the contract
 * type. get() and provideRewardModelFromProvider both pull a value from the provider on each call
 * and end in provideRewardModel.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProvideRewardModelFactory implements Factory<RewardFragmentContract.RewardModel> {
  private final RewardFragmentModule module;

  private final Provider<RewardFragmentModel> modelProvider;

  public ProvideRewardModelFactory(RewardFragmentModule module, Provider<RewardFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardFragmentContract.RewardModel get() {
    return provideRewardModel(module, modelProvider.get());
  }

  public static ProvideRewardModelFactory create(RewardFragmentModule module, Provider<RewardFragmentModel> modelProvider) {
    return new ProvideRewardModelFactory(module, modelProvider);
  }

  public static RewardFragmentContract.RewardModel provideRewardModelFromProvider(RewardFragmentModule module, Provider<RewardFragmentModel> modelProvider) {
    return provideRewardModel(module, modelProvider.get());
  }

  public static RewardFragmentContract.RewardModel provideRewardModel(RewardFragmentModule module, RewardFragmentModel model) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideRewardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
