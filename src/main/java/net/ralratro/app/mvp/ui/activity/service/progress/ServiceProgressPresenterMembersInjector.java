/*
 * Assigns the three field-injected dependencies of ServiceProgressPresenter. injectMembers pulls
 * one value from each stored provider and writes it through the static setters. The presenter
 * factory also calls these setters directly, right after it constructs an instance. The setters
 * write straight to package-visible fields, so this class has to stay in the presenter's package.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProgressPresenterMembersInjector implements MembersInjector<ServiceProgressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProgressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceProgressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceProgressPresenterMembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);}

  @Override
  public void injectMembers(ServiceProgressPresenter instance) {
    // Same order as the factory's newInstance: error handler, then app manager, then application.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ServiceProgressPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no null check, so passing null leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ServiceProgressPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ServiceProgressPresenter instance,
      Application application) {
    instance.application = application;
  }
}
