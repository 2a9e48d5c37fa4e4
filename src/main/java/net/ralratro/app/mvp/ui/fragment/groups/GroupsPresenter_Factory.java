/*
 * Builds GroupsPresenter objects from five providers: provideInstance constructs the presenter
 * with model and view, then sets the error handler, app manager and application through
 * GroupsPresenter_MembersInjector, reading each provider once per call. Unlike
 * GroupsComponentImpl.injectPresenter, it does not null-check those values, so a null from a
 * provider is stored as it is.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupsPresenter_Factory implements Factory<GroupsPresenter> {

    private final Provider<GroupsContract.Model> modelProvider;

    private final Provider<GroupsContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public GroupsPresenter_Factory(Provider<GroupsContract.Model> modelProvider, Provider<GroupsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {

        this.modelProvider = modelProvider;

        this.viewProvider = viewProvider;

        this.errorHandlerProvider = errorHandlerProvider;

        this.appManagerProvider = appManagerProvider;

        this.applicationProvider = applicationProvider;

    }

    /**
     * No caching: each get builds a new presenter.
     */
    @Override
    public GroupsPresenter get() {

        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);

    }

    public static GroupsPresenter_Factory create(Provider<GroupsContract.Model> modelProvider, Provider<GroupsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {

        return new GroupsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);

    }

    public static GroupsPresenter newGroupsPresenter(GroupsContract.Model model, GroupsContract.View2 rootView) {

        return new GroupsPresenter(model, rootView);

    }

    public static GroupsPresenter provideInstance(Provider<GroupsContract.Model> modelProvider, Provider<GroupsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {

        // Model and view come first because they are constructor arguments; field injection can
        // only follow construction.
        GroupsPresenter instance = new GroupsPresenter(modelProvider.get(), viewProvider.get());

        GroupsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        GroupsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());

        GroupsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;

    }

}
