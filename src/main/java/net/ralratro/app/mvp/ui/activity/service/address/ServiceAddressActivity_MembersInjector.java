/*
 * Injects the presenter into the activity by pulling one from the supplied provider and handing it
 * to the base activity's injector. Each injectMembers call pulls again, so whether the activity
 * gets a shared or a new presenter depends on that provider.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class ServiceAddressActivity_MembersInjector implements MembersInjector<ServiceAddressActivity> {
  private final Provider<ServiceAddressPresenter> presenterProvider;

  public ServiceAddressActivity_MembersInjector(Provider<ServiceAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceAddressActivity> create(Provider<ServiceAddressPresenter> presenterProvider) {
      return new ServiceAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

}
