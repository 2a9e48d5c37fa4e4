/*
 * Builds a MyRewardPresenter from five providers. The model and view go to its constructor, and
 * then the error handler, app manager and application are set on the new instance through
 * MyRewardPresenterMembersInjector. Each call to get or getPresenter pulls fresh values from every
 * provider and returns a new presenter, so reusing one presenter depends on whatever caches this
 * factory.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.app.Application;

import javax.inject.Provider;


import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRewardPresenterFactory implements Factory {
    private final Provider<MyRewardContract.Model> model;
    private final Provider<MyRewardContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<com.jess.arms.integration.AppManager> appManager;
    private final Provider<Application> application;

    public MyRewardPresenterFactory(Provider<MyRewardContract.Model> model, Provider<MyRewardContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<com.jess.arms.integration.AppManager> appManager, Provider<Application> application) {
        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        this.application = application;
    }

    /**
     * Delegates to provideInstance with the stored providers. get returns the same result as
     * Object because this class implements the raw Factory type.
     */
    public MyRewardPresenter getPresenter() {
        return provideInstance(this.model, this.view, this.errorHandler, this.appManager, this.application);
    }

    public static MyRewardPresenter provideInstance(Provider<MyRewardContract.Model> model, Provider<MyRewardContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<com.jess.arms.integration.AppManager> appManager, Provider<Application> application) {
        // The presenter is constructed before its fields are injected, so its constructor cannot
        // rely on the error handler, app manager or application, which are still unset while it
        // runs.
        MyRewardPresenter instance = newInstance(model.get(), view.get());
        MyRewardPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        MyRewardPresenterMembersInjector.injectAppManager(instance, appManager.get());
        MyRewardPresenterMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static MyRewardPresenter newInstance(MyRewardContract.Model model, MyRewardContract.View2 view) {
        return new MyRewardPresenter(model, view);
    }

    public static MyRewardPresenterFactory create(Provider<MyRewardContract.Model> model, Provider<MyRewardContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<com.jess.arms.integration.AppManager> appManager, Provider<Application> application) {
        return new MyRewardPresenterFactory(model, view, errorHandler, appManager, application);
    }

    @Override
    public Object get() {
        return getPresenter();
    }
}
