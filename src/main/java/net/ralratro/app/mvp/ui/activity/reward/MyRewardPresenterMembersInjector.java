/*
 * Sets the error handler, app manager and application fields of a MyRewardPresenter. injectMembers
 * sets all three at once from the stored providers, and the static inject methods set one field
 * each; MyRewardPresenterFactory calls those right after constructing a presenter.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.app.Application;

import javax.inject.Provider;


import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRewardPresenterMembersInjector implements MembersInjector<MyRewardPresenter> {
    private final Provider<com.jess.arms.integration.AppManager> appManager;
    private final Provider<Application> application;
    private final Provider<RxErrorHandler> errorHandler;

    public MyRewardPresenterMembersInjector(Provider<RxErrorHandler> errorHandler, Provider<com.jess.arms.integration.AppManager> appManager, Provider<Application> application) {
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        this.application = application;
    }

    public static MembersInjector<MyRewardPresenter> create(Provider<RxErrorHandler> errorHandler, Provider<com.jess.arms.integration.AppManager> appManager, Provider<Application> application) {
        return new MyRewardPresenterMembersInjector(errorHandler, appManager, application);
    }

    @Override
    public void injectMembers(MyRewardPresenter instance) {
        // Reads each provider once per call and assigns in a fixed order: error handler, app
        // manager, then application. Calling it again replaces all three with whatever the
        // providers return at that time.
        injectErrorHandler(instance, this.errorHandler.get());
        injectAppManager(instance, this.appManager.get());
        injectApplication(instance, this.application.get());
    }

    public static void injectErrorHandler(MyRewardPresenter instance, RxErrorHandler errorHandler) {
        // Writes the presenter's field directly, so the field must be visible from this package.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(MyRewardPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(MyRewardPresenter instance, Application application) {
        instance.mApplication = application;
    }
}
