/*
 * Injects a presenter into a ServiceTypeActivity through the base activity injector. Each
 * injectMembers call takes a new value from the provider given to create, so whether presenters
 * are shared depends on that provider.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class ServiceTypeActivity_MembersInjector
    implements MembersInjector<ServiceTypeActivity> {
  private final Provider<ServiceTypePresenter> presenterProvider;

  public ServiceTypeActivity_MembersInjector(Provider<ServiceTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceTypeActivity> create(
      Provider<ServiceTypePresenter> presenterProvider) {
    return new ServiceTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
