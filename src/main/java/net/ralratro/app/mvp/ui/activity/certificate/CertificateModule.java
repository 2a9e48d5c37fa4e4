/*
 * Supplies the screen's View2, which is the object given to the constructor, and binds
 * CertificateContract.Model to CertificateModel, both at activity scope.
 */
package net.ralratro.app.mvp.ui.activity.certificate;


import dagger.Module;
import dagger.Provides;

@Module
public class CertificateModule {
    /**
     * Set once by the constructor. provideView returns this same object, so the presenter talks to
     * the activity that built the module.
     */
    private CertificateContract.View2 view;

    /**
     * 构建CertificateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CertificateModule(CertificateContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CertificateContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    CertificateContract.Model provideModel(CertificateModel model) {
        return model;
    }
}
