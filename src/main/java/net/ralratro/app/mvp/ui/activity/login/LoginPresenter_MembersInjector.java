/*
 * Fills LoginPresenter's injected fields after construction: injectMembers pulls an
 * RxErrorHandler, AppManager and Application from the three providers and hands each to a static
 * setter that assigns the field directly. The static setters are also called by
 * LoginPresenter_Factory, so both paths write the same fields the same way.
 */
package net.ralratro.app.mvp.ui.activity.login;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters assign fields directly, without accessors, so the target fields must stay visible to
 * this package.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public LoginPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager>
            appManagerProvider, Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new LoginPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // Each get() happens at injection time, so a presenter injected twice receives whatever
        // the providers return on the second call.
        injectErrorHandler(instance, errorHandlerProvider.get());

        injectAppManager(instance, appManagerProvider.get());

        injectApplication(instance, applicationProvider.get());
    }

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(LoginPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }
}
