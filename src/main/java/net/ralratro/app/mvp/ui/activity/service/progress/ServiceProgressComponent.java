/*
 * Declares the activity-scoped component that injects ServiceProgressActivity, built from
 * ServiceProgressModule and depending on AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ServiceProgressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ServiceProgressComponent {
    void inject(ServiceProgressActivity activity);
}
