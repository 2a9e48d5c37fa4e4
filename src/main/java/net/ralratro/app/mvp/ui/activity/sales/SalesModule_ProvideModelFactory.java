/*
 * Supplies SalesContract.Model by passing a SalesModel from modelProvider to
 * SalesModule.provideModel. Each get() asks modelProvider again, so it returns one shared model
 * only when that provider caches, as it does in DaggerSalesActivityComponent. A null from the
 * module throws NullPointerException.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger2 提供被Inject注释的MODEL对象,需要依赖SalesModule
 */

public final class SalesModule_ProvideModelFactory implements Factory<SalesContract.Model> {
    private final SalesModule module;
    private final Provider<SalesModel> modelProvider;

    public SalesModule_ProvideModelFactory(SalesModule module, Provider<SalesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesContract.Model get() {
        return provideModel(module, modelProvider.get());
    }

    public static SalesContract.Model provideModel(SalesModule instance, SalesModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Overload that resolves the provider once and delegates to the model-taking version.
     */
    public static SalesContract.Model provideModel(SalesModule instance, Provider<SalesModel> modelProvider) {
        return provideModel(instance, modelProvider.get());
    }

    public static SalesModule_ProvideModelFactory create(SalesModule module,
                                                         Provider<SalesModel> modelProvider) {
        return new SalesModule_ProvideModelFactory(module, modelProvider);
    }
}
