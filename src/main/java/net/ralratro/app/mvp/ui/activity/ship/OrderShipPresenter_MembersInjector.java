/*
 * Writes the error handler, app manager and application into an existing OrderShipPresenter's
 * fields. injectMembers reads each of its three providers once per call and assigns the values in
 * a fixed order, while the static inject methods let OrderShipPresenter_Factory set the same
 * fields from values it already fetched. The fields are assigned directly, so they must stay
 * visible to this package and keep these names.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class OrderShipPresenter_MembersInjector implements MembersInjector<OrderShipPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public OrderShipPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<OrderShipPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new OrderShipPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public void injectMembers(OrderShipPresenter instance) {
        // Calling injectMembers again replaces all three fields with fresh provider results.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
    }

    public static void injectErrorHandler(OrderShipPresenter instance, RxErrorHandler errorHandler) {
        // No null check is made, so a null handler is stored as given.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectAppManager(OrderShipPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(OrderShipPresenter instance, Application application) {
        instance.application = application;
    }
}
