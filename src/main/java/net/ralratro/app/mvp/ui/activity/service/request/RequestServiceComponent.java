/*
 * Declares the activity-scoped Dagger graph that injects RequestServiceActivity, drawing on
 * RequestServiceModule and the app-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.request;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = RequestServiceModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RequestServiceComponent {
    void inject(RequestServiceActivity activity);
}
