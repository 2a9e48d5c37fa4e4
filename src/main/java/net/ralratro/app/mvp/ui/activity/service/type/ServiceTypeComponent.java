/*
 * Declares an activity-scoped component that takes ServiceTypeModule and the app-level component
 * and injects ServiceTypeActivity.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ServiceTypeModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ServiceTypeComponent {
    void inject(ServiceTypeActivity activity);
}
