/*
 * Activity-scoped Dagger component that joins CertificateModule with the app-wide AppComponent to
 * inject a CertificateActivity.
 */
package net.ralratro.app.mvp.ui.activity.certificate;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CertificateModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CertificateComponent {
    void inject(CertificateActivity activity);
}
