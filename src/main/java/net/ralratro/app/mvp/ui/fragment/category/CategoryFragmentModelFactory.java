/*
 * Dagger Factory that builds a CategoryFragmentModel from the repository manager provider. It
 * creates a new model on every get(), so keeping one per fragment is left to a scoped provider
 * that wraps it.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryFragmentModelFactory implements Factory<CategoryFragmentModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    public CategoryFragmentModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CategoryFragmentModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        return new CategoryFragmentModel(repositoryManager);
    }

    /**
     * Calls repositoryProvider.get() once for the new model.
     */
    public static CategoryFragmentModel newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider) {
        return new CategoryFragmentModel(repositoryProvider.get());
    }

    public static CategoryFragmentModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider) {
        return new CategoryFragmentModelFactory(repositoryProvider);
    }

    @Override
    public CategoryFragmentModel get() {
        return provideInstance();
    }

    public CategoryFragmentModel provideInstance() {
        return newInstance(repositoryProvider);
    }
}
