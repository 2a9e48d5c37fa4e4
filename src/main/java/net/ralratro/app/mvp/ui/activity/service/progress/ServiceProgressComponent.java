package net.ralratro.app.mvp.ui.activity.service.progress;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ServiceProgressModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ServiceProgressComponent {
    void inject(ServiceProgressActivity activity);
}
