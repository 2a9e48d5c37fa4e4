/*
 * Creates PurchaseMemberPresenter objects: the constructor takes the contract model and view, then
 * PurchaseMemberPresenter_MembersInjector fills the error handler, AppManager and Application
 * fields. get() reads every dependency from providers held by the factory, while the static
 * helpers accept providers or ready values so no factory instance is needed. Every call builds a
 * new presenter; nothing is cached.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseMemberPresenter_Factory implements Factory<PurchaseMemberPresenter> {
    /**
     * Each provider is consulted only inside get() or the static helpers, so a dependency is
     * resolved when a presenter is built, not when the factory is.
     */
    private final Provider<PurchaseMemberContract.Model> modelProvider;

    private final Provider<PurchaseMemberContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public PurchaseMemberPresenter_Factory(Provider<PurchaseMemberContract.Model> modelProvider, Provider<PurchaseMemberContract.View2>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager>
                                                   appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;

    }

    @Override
    public PurchaseMemberPresenter get() {
        // Construction comes first because the field injections need the object; until they run,
        // the three fields are null.
        PurchaseMemberPresenter purchaseMemberPresenter = new PurchaseMemberPresenter(modelProvider.get(), viewProvider.get());


        // These are the same static setters DaggerPurchaseMemberComponent calls, so both paths set
        // the same three fields.
        PurchaseMemberPresenter_MembersInjector.injectRxErrorHandler(purchaseMemberPresenter, errorHandlerProvider.get());

        PurchaseMemberPresenter_MembersInjector.injectAppManager(purchaseMemberPresenter, appManagerProvider.get());

        PurchaseMemberPresenter_MembersInjector.injectApplication(purchaseMemberPresenter, applicationProvider.get());

        return purchaseMemberPresenter;
    }

    public static PurchaseMemberPresenter_Factory create(Provider<PurchaseMemberContract.Model> modelProvider, Provider<PurchaseMemberContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new PurchaseMemberPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Returns a presenter with only constructor arguments; the caller must inject the three fields
     * before submitOrder uses the error handler.
     */
    public static PurchaseMemberPresenter newPurchaseMemberPresenter(PurchaseMemberContract.Model model, PurchaseMemberContract.View2 view) {
        return new PurchaseMemberPresenter(model, view);
    }

    /**
     * Mirrors get() step by step but with the providers passed in, for callers that hold no
     * factory.
     */
    public static PurchaseMemberPresenter injectPurchaseMemberPresenter(Provider<PurchaseMemberContract.Model> modelProvider, Provider<PurchaseMemberContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        PurchaseMemberPresenter instance = newPurchaseMemberPresenter(modelProvider.get(), viewProvider.get());
        PurchaseMemberPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PurchaseMemberPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        PurchaseMemberPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
