/*
 * Dagger factory that builds an UpgradeMemberModel from a repository manager. It does this either
 * lazily through a stored Provider on each get(), or directly from an instance passed to newModel.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpgradeMemberModelFactory implements Factory<UpgradeMemberModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider;

    public UpgradeMemberModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public UpgradeMemberModel get() {
        // Nothing is cached here, so each get() asks the provider again and returns a separate
        // model instance.
        return provideModel(dependencyProvider);
    }

    public static UpgradeMemberModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
        return new UpgradeMemberModelFactory(dependencyProvider);
    }

    /**
     * The provider is resolved at call time, and whatever repository manager it returns goes
     * straight into the model constructor.
     */
    public static UpgradeMemberModel provideModel(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
        return new UpgradeMemberModel(dependencyProvider.get());
    }

    public static UpgradeMemberModel newModel(com.jess.arms.integration.IRepositoryManager dependency) {
        return new UpgradeMemberModel(dependency);
    }
}
