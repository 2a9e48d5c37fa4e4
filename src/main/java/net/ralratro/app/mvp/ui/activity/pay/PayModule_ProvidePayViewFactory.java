/*
 * Dagger Factory for PayContract.View2 that returns, on every get(), the same View2 the PayModule
 * was built with.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View2> {
    private final PayModule payModule;

    public PayModule_ProvidePayViewFactory(PayModule payModule) {
        this.payModule = payModule;
    }

    @Override
    public PayContract.View2 get() {
        return provideInstance(payModule);
    }

    public static PayContract.View2 provideInstance(PayModule module) {
        return proxyProvidePayView(module);
    }

    public static PayModule_ProvidePayViewFactory create(PayModule module) {
        return new PayModule_ProvidePayViewFactory(module);
    }

    public static PayContract.View2 proxyProvidePayView(PayModule instance) {
        // A PayModule constructed with a null view fails here with a NullPointerException, at
        // injection time rather than later inside the presenter.
        return Preconditions.checkNotNull(instance.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
