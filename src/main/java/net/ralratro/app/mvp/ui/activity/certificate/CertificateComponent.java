package net.ralratro.app.mvp.ui.activity.certificate;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped graph, built in setupActivityComponent. The view and model are single instances
 * within one component.
 */
@ActivityScope
@Component(modules = CertificateModule.class, dependencies = AppComponent.class)
public interface CertificateComponent {
    void inject(CertificateActivity activity);
}
