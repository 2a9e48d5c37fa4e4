/*
 * Sets a PayActivity's presenter through BaseActivityMembersInjector, using a new get() from the
 * provider on each injectMembers call. DaggerPayComponent makes the same assignment directly
 * rather than through this class.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> presenterProvider) {
    return new PayActivityMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(PayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
