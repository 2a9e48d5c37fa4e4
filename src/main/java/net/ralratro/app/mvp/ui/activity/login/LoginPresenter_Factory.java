/*
 * Builds LoginPresenter instances in two stages: the constructor receives the model and view, then
 * LoginPresenter_MembersInjector writes the error handler, AppManager and Application into the
 * presenter's fields. get() works from the providers held by the instance, while the static
 * helpers let callers pass providers or values directly. Every get() call creates a new presenter;
 * none is cached here.
 */
package net.ralratro.app.mvp.ui.activity.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Providers are stored rather than values, so each dependency is resolved only when a
     * presenter is built.
     */
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager>
                                          appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;

    }

    @Override
    public LoginPresenter get() {
        // Construction must come first because the member injections write into the object it
        // returns.
        LoginPresenter loginPresenter = new LoginPresenter(modelProvider.get(), viewProvider.get());


        // The three field writes are plain assignments that do not depend on each other, so their
        // order does not change the result.
        LoginPresenter_MembersInjector.injectErrorHandler(loginPresenter, errorHandlerProvider.get());

        LoginPresenter_MembersInjector.injectAppManager(loginPresenter, appManagerProvider.get());

        LoginPresenter_MembersInjector.injectApplication(loginPresenter, applicationProvider.get());

        return loginPresenter;
    }

    public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new LoginPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Plain construction with no field injection; a presenter made this way has null errorHandler,
     * appManager and application until they are injected separately.
     */
    public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.View2 view) {
        return new LoginPresenter(model, view);
    }

    /**
     * Same steps as get() but taking the providers as arguments, so it needs no factory instance.
     */
    public static LoginPresenter injectLoginPresenter(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        LoginPresenter instance = newLoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
