/*
 * Builds RewardFragmentModel objects from an IRepositoryManager. get() asks modelSource for a
 * manager and constructs a new model each time, so any sharing depends on the caller; the
 * component wraps this factory in DoubleCheck. newRewardFragmentModel skips the provider and takes
 * a manager directly.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "ALL"})
public final class RewardFragmentModelFactory implements Factory<RewardFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> modelSource;

  public RewardFragmentModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> modelSource) {
    this.modelSource = modelSource;
  }

  @Override
  public RewardFragmentModel get() {
    return newRewardFragmentModelFromProvider(modelSource);
  }

  public static RewardFragmentModel newRewardFragmentModelFromProvider(Provider<com.jess.arms.integration.IRepositoryManager> modelSource) {
    return new RewardFragmentModel(modelSource.get());
  }

  public static RewardFragmentModel newRewardFragmentModel(com.jess.arms.integration.IRepositoryManager modelSource) {
    return new RewardFragmentModel(modelSource);
  }

  public static RewardFragmentModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> modelSource) {
    return new RewardFragmentModelFactory(modelSource);
  }
}
