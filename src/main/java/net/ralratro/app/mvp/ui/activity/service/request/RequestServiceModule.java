/*
 * Supplies the view passed to the constructor and exposes the shared ServiceModel as this screen's
 * Model. Both bindings are activity-scoped, so one component hands out one instance of each.
 */
package net.ralratro.app.mvp.ui.activity.service.request;


import dagger.Module;
import dagger.Provides;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class RequestServiceModule {
    /**
     * Held for the module's lifetime and returned as given by provideView; a null value makes the
     * view factory throw.
     */
    private RequestServiceContract.View2 view;

    /**
     * 构建RequestServiceModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RequestServiceModule(RequestServiceContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RequestServiceContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RequestServiceContract.Model provideModel(ServiceModel model) {
        // 对应 ServiceModel
        return model;
    }
}
