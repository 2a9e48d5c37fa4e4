/*
 * Builds MyTeamPresenter instances from five providers. The model and view go to the constructor;
 * the error handler, app manager and application are then written as fields through
 * MyTeamPresenter_MembersInjector's static setters. Each get() reads every provider again and
 * returns a new presenter, so whether presenters share those objects depends on how the providers
 * are scoped.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
    private final Provider<MyTeamContract.Model> modelProvider;

    private final Provider<MyTeamContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public MyTeamPresenter_Factory(Provider<MyTeamContract.Model> modelProvider,
                                   Provider<MyTeamContract.View2> viewProvider,
                                   Provider<RxErrorHandler> errorHandlerProvider,
                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                   Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyTeamPresenter get() {
        return provideMyTeamPresenter(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static MyTeamPresenter_Factory create(Provider<MyTeamContract.Model> modelProvider,
                                                 Provider<MyTeamContract.View2> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                 Provider<Application> applicationProvider) {
        return new MyTeamPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * The presenter must exist before its fields can be written, so the constructor arguments are
     * read first. The fields are then set in the same order that
     * MyTeamPresenter_MembersInjector.injectMembers uses.
     */
    public static MyTeamPresenter provideMyTeamPresenter(Provider<MyTeamContract.Model> modelProvider,
                                                         Provider<MyTeamContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                         Provider<Application> applicationProvider) {
        MyTeamPresenter instance = new MyTeamPresenter(modelProvider.get(), viewProvider.get());
        MyTeamPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyTeamPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        MyTeamPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Returns a presenter holding only the model and view. Its error handler, app manager and
     * application fields stay unset until something such as
     * MyTeamPresenter_MembersInjector.injectMembers fills them.
     */
    public static MyTeamPresenter newInstance(MyTeamContract.Model model, MyTeamContract.View2 rootView) {
        return new MyTeamPresenter(model, rootView);
    }
}
