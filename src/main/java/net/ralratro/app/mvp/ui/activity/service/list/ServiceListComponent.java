package net.ralratro.app.mvp.ui.activity.service.list;

/**
 * Depends on the app component, and the builder rejects a missing one.
 */
@dagger.Component(modules = ServiceListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
@com.jess.arms.a.c.a_2
public interface ServiceListComponent {
    void inject(ServiceListActivity activity);
}
