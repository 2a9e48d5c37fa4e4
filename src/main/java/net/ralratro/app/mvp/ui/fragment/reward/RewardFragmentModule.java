/*
 * Holds the RewardView passed in by its creator and exposes it, together with the
 * RewardFragmentModel as the contract type, for fragment-scoped injection.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardFragmentModule {
    private RewardFragmentContract.RewardView view;

    /**
     * 构建RewardFragmentModule时,将View的实现类传进来,这样就可以提供View的依赖
     */
    public RewardFragmentModule(RewardFragmentContract.RewardView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RewardFragmentContract.RewardView provideRewardView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RewardFragmentContract.RewardModel provideRewardModel(RewardFragmentModel model) {
        // Returns the same object it receives, only widened to the RewardModel interface.
        return model;
    }
}
