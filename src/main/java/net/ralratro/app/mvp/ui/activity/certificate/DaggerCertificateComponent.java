/*
 * Builds the certificate screen's object graph and injects a CertificatePresenter into a
 * CertificateActivity. The builder must receive a CertificateModule and an AppComponent before
 * build. initialize then wires the repository manager, model and view providers once. Each inject
 * call constructs a new presenter from those cached providers and fills its remaining fields from
 * AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerCertificateComponent implements CertificateComponent {
  /**
   * Kept after initialize so that the presenter's application, error handler and app manager are
   * looked up from it on each inject.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CertificateModel> certificateModelProvider;

  private Provider<CertificateContract.Model> certificateModelContractProvider;

  private Provider<CertificateContract.View2> certificateViewProvider;

  private DaggerCertificateComponent(CertificateComponentBuilder builder) {

    initialize(builder);

  }

  public static CertificateComponentBuilder builder() {
    return new CertificateComponentBuilder();
  }

  private void initialize(final CertificateComponentBuilder builder) {


    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck caches the first value, so every presenter made by this component shares one
    // CertificateModel, and below that one contract model and one view.
    this.certificateModelProvider = DoubleCheck.provider(CertificateModel_Factory.create(repositoryManagerProvider));

    // Reads the cached model provider, so it must be created after certificateModelProvider; in
    // the reverse order this field would still be null when passed in.
    this.certificateModelContractProvider = DoubleCheck.provider(CertificateModule_ProvideModelFactory.create(builder.certificateModule, certificateModelProvider));

    this.certificateViewProvider = DoubleCheck.provider(CertificateModule_ProvideViewFactory.create(builder.certificateModule));

    this.appComponent = builder.appComponent;


  }

  @Override
  public void inject(CertificateActivity activity) {
    injectCertificateActivity(activity);
  }

  /**
   * Sets the activity's presenter through BaseActivityMembersInjector; a second inject on the same
   * activity replaces it with another new presenter.
   */
  private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getCertificatePresenter());
    return instance;
  }


  private CertificatePresenter getCertificatePresenter() {
    // Constructor arguments come from the cached providers; the field members are set only
    // afterwards, so the presenter constructor cannot use them.
    return injectCertificatePresenter(CertificatePresenter_Factory.newInstance(certificateModelContractProvider.get(), certificateViewProvider.get()));
  }

  private CertificatePresenter injectCertificatePresenter(CertificatePresenter instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when AppComponent
    // returns null, so a presenter is never handed a null application, error handler or app
    // manager here.
    CertificatePresenterFactory.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CertificatePresenterFactory.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CertificatePresenterFactory.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class CertificateComponentBuilder {
    private CertificateModule certificateModule;

    private AppComponent appComponent;

    private CertificateComponentBuilder() {
    }

    /**
     * Both checks run before construction, so initialize can read builder.certificateModule and
     * builder.appComponent without null tests. For example, calling build() after only
     * appComponent(...) throws IllegalStateException naming CertificateModule.
     */
    public CertificateComponent build() {
      if (certificateModule == null) {
        throw new IllegalStateException(CertificateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificateComponent(this);
    }

    public CertificateComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null right away, so a null dependency fails at the setter call rather than later
      // at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CertificateComponentBuilder certificateModule(CertificateModule certificateModule) {
      this.certificateModule = Preconditions.checkNotNull(certificateModule);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get() and rejects null. It does no caching itself; only the DoubleCheck
   * around the model provider caches.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
