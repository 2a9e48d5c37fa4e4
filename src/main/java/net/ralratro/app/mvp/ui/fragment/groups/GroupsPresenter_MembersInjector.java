/*
 * Fills GroupsPresenter's three @Inject fields. The static inject methods assign each field
 * directly, which works because the fields are package-private and this class shares their
 * package. injectMembers reads each provider once and sets the fields in turn, while
 * GroupsComponentImpl and GroupsPresenter_Factory call the static methods without creating an
 * instance.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupsPresenter_MembersInjector implements MembersInjector<GroupsPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public GroupsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {

        this.errorHandlerProvider = errorHandlerProvider;

        this.appManagerProvider = appManagerProvider;

        this.applicationProvider = applicationProvider;

    }

    @Override
    public void injectMembers(GroupsPresenter instance) {

        // Each provider is read on every call, so injecting one presenter twice can replace its
        // fields with new objects if the providers do not cache.
        injectErrorHandler(instance, errorHandlerProvider.get());

        injectAppManager(instance, appManagerProvider.get());

        injectApplication(instance, applicationProvider.get());

    }

    public static MembersInjector<GroupsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {

        return new GroupsPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);

    }

    public static void injectErrorHandler(GroupsPresenter instance, RxErrorHandler errorHandler) {

        // A plain field write with no null check; requestGroups hands this handler to its
        // ErrorHandleSubscriber, so it has to be set before any request.
        instance.mErrorHandler = errorHandler;

    }

    public static void injectAppManager(GroupsPresenter instance, com.jess.arms.integration.AppManager appManager) {

        instance.mAppManager = appManager;

    }

    public static void injectApplication(GroupsPresenter instance, Application application) {

        instance.mApplication = application;

    }

}
