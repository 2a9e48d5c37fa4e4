/*
 * Sets a RebateExchangeActivity's presenter from a provider. Each injectMembers call takes one
 * value and passes it to BaseActivityMembersInjector.injectPresenter, the same setter that
 * DaggerRebateExchangeComponent calls directly.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class RebateExchangeActivityMembersInjector
    implements MembersInjector<RebateExchangeActivity> {

  private final Provider<RebateExchangePresenter> presenterProvider;

  public RebateExchangeActivityMembersInjector(Provider<RebateExchangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RebateExchangeActivity> create(Provider<RebateExchangePresenter> presenterProvider) {
    return new RebateExchangeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RebateExchangeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
