/*
 * Dagger factory for AppModel: get() reads the repository manager from the provider and builds a
 * new AppModel each time, with no caching, and the static helpers give the same result without a
 * factory instance.
 */
package net.ralratro.app.whole;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModelFactory implements Factory<AppModel> {
    private final Provider<IRepositoryManager> provider;

    public AppModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    @Override
    public AppModel get() {
        return provideNewInstance(provider);
    }

    public static AppModel newInstance(IRepositoryManager repositoryManager) {
        return new AppModel(repositoryManager);
    }

    public static AppModel provideNewInstance(Provider<IRepositoryManager> provider) {
        return newInstance(provider.get());
    }

    public static AppModelFactory create(Provider<IRepositoryManager> provider) {
        return new AppModelFactory(provider);
    }
}
