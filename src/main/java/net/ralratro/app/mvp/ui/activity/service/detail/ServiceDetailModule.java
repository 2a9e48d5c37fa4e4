/*
 * Supplies the view given at construction and exposes the injected ServiceModel as the contract
 * model; both bindings are activity-scoped.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class ServiceDetailModule {
    private ServiceDetailContract.ServiceDetailView view;


    /**
     * The view is stored as given. A null here surfaces only later, when
     * ServiceDetailViewFactory's null check throws.
     */
    public ServiceDetailModule(ServiceDetailContract.ServiceDetailView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceDetailContract.ServiceDetailView provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceDetailContract.ServiceDetailModel provideModel(ServiceModel model) {
        return model;
    }

}
