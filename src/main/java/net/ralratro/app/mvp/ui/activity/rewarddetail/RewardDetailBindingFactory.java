/*
 * Supplies RewardDetailContract.Model by passing a RewardDetailModel from modelProvider to
 * RewardDetailModule.provideModel, which exposes it under the contract type. Every entry point
 * ends in the model-taking provideBinding, which throws NullPointerException if the module returns
 * null.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardDetailBindingFactory implements Factory<RewardDetailContract.Model> {
  private final RewardDetailModule module;

  private final Provider<RewardDetailModel> modelProvider;

  public RewardDetailBindingFactory(
      RewardDetailModule module, Provider<RewardDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardDetailContract.Model get() {
    return provideBinding(module, modelProvider.get());
  }

  public static RewardDetailContract.Model provideBinding(
      RewardDetailModule module, RewardDetailModel model) {
    // When the module's result is non-null, checkNotNull returns it unchanged.
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RewardDetailContract.Model provideBinding(
      RewardDetailModule module, Provider<RewardDetailModel> modelProvider) {
    return provideBinding(module, modelProvider.get());
  }

  public static RewardDetailBindingFactory create(
      RewardDetailModule module, Provider<RewardDetailModel> modelProvider) {
    return new RewardDetailBindingFactory(module, modelProvider);
  }
}
