/*
 * Builds OrderShipPresenter in two stages: the model and view go to its constructor, then the
 * error handler, app manager and application are written into its fields through
 * OrderShipPresenter_MembersInjector. The five providers are stored at construction and queried
 * only when a presenter is requested, so each get() asks every provider anew and builds a new
 * presenter. get() and the static createAndInject follow the same steps, one using stored
 * providers and the other using ones passed in.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

public final class OrderShipPresenter_Factory implements Factory {

    /**
     * Providers for the two constructor arguments; the remaining three feed field injection.
     */
    private final Provider<OrderShipContract.Model> modelProvider;

    private final Provider<OrderShipContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public OrderShipPresenter_Factory(Provider<OrderShipContract.Model> modelProvider,
            Provider<OrderShipContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OrderShipPresenter_Factory create(Provider<OrderShipContract.Model> modelProvider,
            Provider<OrderShipContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new OrderShipPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Plain construction that does not assign the three injected fields; those are left to the
     * caller.
     */
    public static OrderShipPresenter newInstance(OrderShipContract.Model model,
            OrderShipContract.View2 rootView) {
        return new OrderShipPresenter(model, rootView);
    }

    @Override
    public OrderShipPresenter get() {
        // The constructor runs before any injected field is set, so code in it cannot rely on
        // rxErrorHandler, appManager or application being assigned by this factory.
        OrderShipPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        OrderShipPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderShipPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderShipPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static OrderShipPresenter createAndInject(Provider<OrderShipContract.Model> modelProvider, Provider<OrderShipContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        OrderShipPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        OrderShipPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderShipPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderShipPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
