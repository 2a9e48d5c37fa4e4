/*
 * Builds OrderShipModel instances from a repository manager, either directly through newInstance
 * or through a stored provider; get() asks the provider for a manager and constructs a fresh model
 * on each call, so this factory shares no instance itself.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

public final class OrderShipModel_Factory implements Factory {

    private final Provider<IRepositoryManager> dependencyProvider;

    public OrderShipModel_Factory(Provider<IRepositoryManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static OrderShipModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderShipModel(repositoryManager);
    }

    public static OrderShipModel_Factory create(Provider<IRepositoryManager> dependencyProvider) {
        return new OrderShipModel_Factory(dependencyProvider);
    }

    /**
     * The provider is queried at call time, not when the factory is created.
     */
    public static OrderShipModel newInstanceFromProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OrderShipModel(repositoryManagerProvider.get());
    }

    @Override
    public OrderShipModel get() {
        return newInstanceFromProvider(dependencyProvider);
    }
}
