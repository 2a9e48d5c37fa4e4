/*
 * Declares the activity-scoped Dagger graph for the service detail screen, built from
 * ServiceDetailModule on top of AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ServiceDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ServiceDetailComponent {
    void inject(ServiceDetailActivity activity);
}
