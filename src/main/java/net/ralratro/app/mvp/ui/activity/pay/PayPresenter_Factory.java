/*
 * Dagger Factory for PayPresenter. get() pulls a model and a view for the constructor, then sets
 * the error handler, AppManager and Application fields through the static setters of
 * PayPresenter_MembersInjector. Every call reads all five providers again and returns a new
 * presenter. newPayPresenterInstance offers construction alone for callers that supply the fields
 * themselves.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final Provider<PayContract.Model> modelProvider;
    private final Provider<PayContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public PayPresenter_Factory(Provider<PayContract.Model> modelProvider,
                                Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayPresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static PayPresenter provideInstance(Provider<PayContract.Model> modelProvider,
                                               Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        // Constructor arguments are resolved first, and the three field injections run only after
        // the object exists. The constructor therefore cannot use errorHandler, appManager or
        // application; they are still unset while it runs.
        PayPresenter payPresenter = new PayPresenter(modelProvider.get(), viewProvider.get());
        PayPresenter_MembersInjector.injectErrorHandler(payPresenter, errorHandlerProvider.get());
        PayPresenter_MembersInjector.injectAppManager(payPresenter, appManagerProvider.get());
        PayPresenter_MembersInjector.injectApplication(payPresenter, applicationProvider.get());
        return payPresenter;
    }

    public static PayPresenter_Factory create(Provider<PayContract.Model> modelProvider,
                                              Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new PayPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Builds a presenter from model and view only, leaving errorHandler, appManager and
     * application unset until something injects them, for example
     * PayPresenter_MembersInjector.injectMembers.
     */
    public static PayPresenter newPayPresenterInstance(PayContract.Model model, PayContract.View2 view) {
        return new PayPresenter(model, view);
    }
}
