/*
 * Fills SalesPresenter's three injectable fields: error handler, app manager and application.
 * injectMembers calls each stored provider once and assigns the results. The static methods assign
 * a value already in hand, and SalesPresenter_Factory and DaggerSalesActivityComponent call them.
 * The fields are written directly from this class, so they must not become private.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger2提供有注入注解的成员变量
 */

public final class SalesPresenter_MembersInjector implements MembersInjector<SalesPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public SalesPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SalesPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new SalesPresenter_MembersInjector(
                errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SalesPresenter instance) {
        // Each call overwrites all three fields, including any that SalesPresenter.onDestroy set
        // to null.
        instance.errorHandler = errorHandlerProvider.get();
        instance.appManager = appManagerProvider.get();
        instance.application = applicationProvider.get();
    }

    public static void injectErrorHandler(
            SalesPresenter instance, RxErrorHandler errorHandler) {
        // A null argument is stored as it is, with no check at this point.
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(
            SalesPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(
            SalesPresenter instance, Application application) {
        instance.application = application;
    }
}
