/*
 * Dagger Factory for PayContract.Model. Each get() takes a PayModel from its provider, passes it
 * through PayModule.providePayModel, and checks that the result is not null.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
    private final PayModule payModule;
    private final Provider<PayModel> payModelProvider;

    public PayModule_ProvidePayModelFactory(PayModule payModule, Provider<PayModel> payModelProvider) {
        this.payModule = payModule;
        this.payModelProvider = payModelProvider;
    }

    @Override
    public PayContract.Model get() {
        return provideInstance(payModule, payModelProvider);
    }

    public static PayContract.Model provideInstance(PayModule module, Provider<PayModel> payModelProvider) {
        return proxyProvidePayModel(module, payModelProvider.get());
    }

    public static PayModule_ProvidePayModelFactory create(PayModule module, Provider<PayModel> payModelProvider) {
        return new PayModule_ProvidePayModelFactory(module, payModelProvider);
    }

    public static PayContract.Model proxyProvidePayModel(PayModule instance, PayModel payModel) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so a null Model can never reach the presenter's constructor.
        return Preconditions.checkNotNull(instance.providePayModel(payModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
