/*
 * Supplies RewardDetailModel instances from a repository manager provider. get, getModel and
 * provideModel each construct a new model; the single shared model per component comes only from
 * the DoubleCheck wrapper in DaggerRewardDetailComponent.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class RewardDetailModelFactory implements Factory<RewardDetailModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    public RewardDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RewardDetailModel get() {
        return provideModel(repositoryManagerProvider);
    }

    public static RewardDetailModelFactory create(
            Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
        return new RewardDetailModelFactory(repositoryManagerProvider);
    }

    public RewardDetailModel getModel() {
        return provideModel(repositoryManagerProvider);
    }

    /**
     * Takes an already resolved repository manager instead of a provider, for callers that hold
     * the value itself.
     */
    public static RewardDetailModel newRewardDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        return new RewardDetailModel(repositoryManager);
    }

    public static RewardDetailModel provideModel(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
        // The provider is read when the model is constructed, not earlier in create.
        return new RewardDetailModel(repositoryManagerProvider.get());
    }
}
