/*
 * Supplies SalesContract.View2 from SalesModule.provideView. get(), provideView and
 * proxyProvideView all return the module's stored view and throw NullPointerException if it is
 * null.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger2 提供被Inject注释的VIEW对象,需要依赖SalesModule
 */

public final class SalesModule_ProvideViewFactory implements Factory<SalesContract.View2> {
    private final SalesModule module;

    public SalesModule_ProvideViewFactory(SalesModule module) {
        this.module = module;
    }

    @Override
    public SalesContract.View2 get() {
        return provideView(module);
    }

    public static SalesContract.View2 provideView(SalesModule instance) {
        // This check fails when the module was built with a null view, because provideView returns
        // the constructor argument unchanged.
        return Preconditions.checkNotNull(instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SalesContract.View2 proxyProvideView(SalesModule instance) {
        return provideView(instance);
    }

    public static SalesModule_ProvideViewFactory create(SalesModule module) {
        return new SalesModule_ProvideViewFactory(module);
    }
}
