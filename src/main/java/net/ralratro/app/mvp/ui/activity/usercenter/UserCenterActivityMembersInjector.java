/*
 * Injects a UserCenterActivity's presenter: create wraps a presenter provider, and injectMembers
 * asks that provider for one presenter per call and hands it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class UserCenterActivityMembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserCenterActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(
      Provider<UserCenterPresenter> presenterProvider) {
    return new UserCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on the provider passed in.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
