/*
 * Fills the three injectable fields of an existing PayPresenter. injectMembers reads each provider
 * once and assigns errorHandler, appManager and application in that order. PayPresenter_Factory
 * calls the same static setters, so both construction paths share the assignment code.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public PayPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Calling this again on the same presenter overwrites all three fields with whatever the
     * providers return at that moment.
     */
    @Override
    public void injectMembers(PayPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static MembersInjector<PayPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new PayPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; a null argument
     * is stored unchanged.
     */
    public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(PayPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(PayPresenter instance, Application application) {
        instance.application = application;
    }
}
