/*
 * Declares the activity-scoped injector for the address screen, built from the screen's module
 * plus the app-wide component that supplies shared services.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ServiceAddressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ServiceAddressComponent {
    void inject(ServiceAddressActivity activity);
}
