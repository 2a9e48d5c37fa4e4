/*
 * Supplies a RequestServiceActivity with its presenter. Each injectMembers call asks the provider
 * for a presenter and hands it to BaseActivityMembersInjector.injectPresenter, so whether that
 * presenter is new or shared depends on the provider given to the constructor or to create.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class RequestServiceActivity_MembersInjector implements MembersInjector<RequestServiceActivity> {
  private final Provider<RequestServicePresenter> presenterProvider;

  public RequestServiceActivity_MembersInjector(Provider<RequestServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestServiceActivity> create(
      Provider<RequestServicePresenter> presenterProvider) {
    return new RequestServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestServiceActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
