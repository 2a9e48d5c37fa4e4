/*
 * Dagger Factory that builds a new PayModel on every get(), reading the repository manager from
 * its provider at call time rather than when the factory is made.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    public PayModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public PayModel get() {
        return provideInstance(repositoryManager);
    }

    public static PayModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager) {
        return new PayModel(repositoryManager.get());
    }

    public static PayModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager) {
        return new PayModel_Factory(repositoryManager);
    }

    /**
     * Skips the provider for callers that already hold a repository manager; each call still
     * creates a fresh PayModel with no caching.
     */
    public static PayModel createPayModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        return new PayModel(repositoryManager);
    }
}
