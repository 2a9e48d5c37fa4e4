package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.Component;

/**
 * inject is the only entry point. The builder must be given the component passed as appComponent.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ServiceTypeModule.class,
        dependencies = com.jess.arms.a.a.a_2.class)
public interface ServiceTypeComponent {
    void inject(ServiceTypeActivity activity);
}
