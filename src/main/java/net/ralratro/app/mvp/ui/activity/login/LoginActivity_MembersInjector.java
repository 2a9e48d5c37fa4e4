/*
 * Supplies a LoginActivity's presenter from a Provider<LoginPresenter> and stores it through
 * BaseActivityMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked once per injection, so each activity receives whatever instance the
   * provider hands out at that moment.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
