/*
 * Activity-scoped Dagger component for the service-list screen, built on top of AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

@dagger.Component(modules = ServiceListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface ServiceListComponent {
    void inject(ServiceListActivity activity);
}
