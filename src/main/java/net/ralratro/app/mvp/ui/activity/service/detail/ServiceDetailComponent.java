package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.Component;

/**
 * Building requires an app component instance, supplied through the builder.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ServiceDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ServiceDetailComponent {
    void inject(ServiceDetailActivity activity);
}
