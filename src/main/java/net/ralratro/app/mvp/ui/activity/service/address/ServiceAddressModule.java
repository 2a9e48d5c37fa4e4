/*
 * Supplies the screen's view and model to the component: the view is the one passed in at
 * construction, and the model is the ServiceModel exposed through the address contract, each held
 * once per activity scope.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class ServiceAddressModule {
    private ServiceAddressContract.View2 view;

    /**
     * 构建ServiceAddressModule时,将ServiceAddressContract.View2传入
     *
     * @param view
     */
    public ServiceAddressModule(ServiceAddressContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceAddressContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceAddressContract.Model provideModel(ServiceModel model) {
        return model;
    }

}
