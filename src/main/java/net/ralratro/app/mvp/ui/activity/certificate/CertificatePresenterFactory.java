/*
 * Fills the three field-injected members of a CertificatePresenter (error handler, app manager and
 * application) after the presenter has been constructed. injectMembers pulls one value from each
 * provider. DaggerCertificateComponent calls the static inject methods directly and passes values
 * read from AppComponent instead of providers.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificatePresenterFactory
    implements MembersInjector<CertificatePresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved; get() is called only when injectMembers runs, once per
   * presenter it is given.
   */
  public CertificatePresenterFactory(Provider<RxErrorHandler> rxErrorHandlerProvider,
     Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CertificatePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CertificatePresenterFactory(rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CertificatePresenter instance) {
    // Each value is taken from its provider at this moment, so whether two presenters share an
    // instance depends on the providers passed to create.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The static setters write the presenter's package-visible fields directly, so they work without
   * a provider and without an instance of this class.
   */
  public static void injectApplication(CertificatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CertificatePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
