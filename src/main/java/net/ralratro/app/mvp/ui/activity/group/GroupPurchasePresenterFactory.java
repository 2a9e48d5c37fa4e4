/*
 * Builds GroupPurchasePresenter instances for dependency injection. Each get() goes through
 * createPresenter() to the static newInstance(), which pulls a model and a view from their
 * providers, constructs the presenter, and then sets its error handler, app manager and
 * application through GroupPurchasePresenterMembersInjector. The factory itself only stores the
 * five providers handed to create(). newGroupPurchasePresenter() is a bare constructor path that
 * skips the three field injections, so any caller using it must set those members itself.
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPurchasePresenterFactory implements Factory<GroupPurchasePresenter> {


    /**
     * The providers are read again on every get(), so each presenter receives whatever instance
     * each provider hands out at that moment, whether shared or new.
     */
    private final Provider<GroupPurchaseContract.Model> modelProvider;
    private final Provider<GroupPurchaseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public GroupPurchasePresenterFactory(
        Provider<GroupPurchaseContract.Model> modelProvider, 
        Provider<GroupPurchaseContract.View2> viewProvider, 
        Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
          
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GroupPurchasePresenter newInstance(
        Provider<GroupPurchaseContract.Model> modelProvider, 
        Provider<GroupPurchaseContract.View2> viewProvider, 
        Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
            // The presenter must exist before the three setters can write into it, so constructor
            // injection comes first and field injection second.
            GroupPurchasePresenter presenter = new GroupPurchasePresenter(
                modelProvider.get(), 
                viewProvider.get());
            // The order (error handler, app manager, application) matches injectMembers in
            // GroupPurchasePresenterMembersInjector, so both paths leave the presenter in the same
            // state.
            GroupPurchasePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
            GroupPurchasePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
            GroupPurchasePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
            return presenter;
    }

    /**
     * Only the constructor runs here, so the members that GroupPurchasePresenterMembersInjector
     * sets stay at whatever the constructor leaves them.
     */
    public static GroupPurchasePresenter newGroupPurchasePresenter(GroupPurchaseContract.Model model, GroupPurchaseContract.View2 view) {
        return new GroupPurchasePresenter(
            model, view);
    }

    public static GroupPurchasePresenterFactory create(
        Provider<GroupPurchaseContract.Model> modelProvider, 
        Provider<GroupPurchaseContract.View2> viewProvider, 
        Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
                  return new GroupPurchasePresenterFactory(
                    modelProvider,
                      viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

  /**
   * Nothing is cached, so two calls return two distinct presenters.
   */
  public GroupPurchasePresenter createPresenter(){
        return newInstance(
            modelProvider,
                viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
    @Override
    public GroupPurchasePresenter get() {
        return createPresenter();
    }
}
