package net.ralratro.app.mvp.ui.activity.certificate;


import dagger.Component;

/**
 * Activity-scoped graph, built in setupActivityComponent. The view and model are single instances
 * within one component.
 */
@com.jess.arms.a.c.a_2
@Component(modules = CertificateModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface CertificateComponent {
    void inject(CertificateActivity activity);
}
