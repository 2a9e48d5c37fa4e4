/*
 * Writes MyTeamPresenter's three field dependencies. injectMembers reads one value from each
 * provider and hands it to a static setter that assigns mErrorHandler, mAppManager or mApplication
 * directly. MyTeamPresenter_Factory calls the same static setters, so both construction paths fill
 * these fields the same way.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTeamPresenter_MembersInjector implements MembersInjector<MyTeamPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public MyTeamPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                           Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyTeamPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                          Provider<Application> applicationProvider) {
        return new MyTeamPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Each call reads the providers again, so injecting the same presenter twice can replace its
     * fields with different instances when the providers are not scoped.
     */
    @Override
    public void injectMembers(MyTeamPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The setters assign without any null check, so a provider that returns null leaves the field
     * null. Each setter needs its field to be visible from this package.
     */
    public static void injectErrorHandler(MyTeamPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(MyTeamPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(MyTeamPresenter instance, Application application) {
        instance.mApplication = application;
    }
}
