/*
 * Builds SalesModel from a Provider of IRepositoryManager. get() and the provider-taking
 * newInstance each call the provider once and return a new model, while the other newInstance
 * takes the manager directly. DaggerSalesActivityComponent wraps this factory in DoubleCheck, so
 * only one model is built per component.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger2 提供被Inject注释的MODEL对象
 */

public final class SalesModel_Factory implements Factory<SalesModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;

    public SalesModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SalesModel get() {
        return newInstance(serviceProvider);
    }

    public static SalesModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        return new SalesModel(repositoryManager);
    }

    public static SalesModel newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
        return new SalesModel(repositoryManagerProvider.get());
    }

    public static SalesModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider) {
        return new SalesModel_Factory(serviceProvider);
    }
}
