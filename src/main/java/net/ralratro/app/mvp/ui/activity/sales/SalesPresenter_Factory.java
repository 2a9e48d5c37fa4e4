/*
 * Builds SalesPresenter from five providers. The model and view go to the constructor, then the
 * error handler, app manager and application are set through the static methods of
 * SalesPresenter_MembersInjector. get() delegates to the provider-taking newInstance, so each call
 * makes a new presenter and calls every provider once. DaggerSalesActivityComponent uses only the
 * two-argument newInstance and fills the three fields itself from the AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger2提供被Inject注解的Presenter对象
 */

public final class SalesPresenter_Factory implements Factory<SalesPresenter> {
    private final Provider<SalesContract.Model> modelProvider;

    private final Provider<SalesContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers only; none is called until get().
     */
    public SalesPresenter_Factory(Provider<SalesContract.Model> modelProvider, Provider<SalesContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SalesPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
                applicationProvider);
    }

    /**
     * Returns a presenter whose errorHandler, appManager and application are still null. Callers
     * must inject them before requestTeamInfo, which hands errorHandler to its subscriber.
     */
    public static SalesPresenter newInstance(SalesContract.Model model,
                                             SalesContract.View2 rootView) {
        return new SalesPresenter(model, rootView);
    }

    public static SalesPresenter_Factory create(Provider<SalesContract.Model> modelProvider,
                                                Provider<SalesContract.View2> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                Provider<Application> applicationProvider) {
        return new SalesPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }

    public static SalesPresenter newInstance(Provider<SalesContract.Model> modelProvider,
                                             Provider<SalesContract.View2> viewProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                             Provider<Application> applicationProvider) {
        // The model and view are resolved first, then the three fields in order. If any provider
        // throws, no presenter is returned.
        SalesPresenter presenter = new SalesPresenter(modelProvider.get(), viewProvider.get());
        SalesPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SalesPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        SalesPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }
}
