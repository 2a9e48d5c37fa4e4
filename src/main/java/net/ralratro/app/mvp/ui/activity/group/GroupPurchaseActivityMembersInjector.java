/*
 * Injects a GroupPurchaseActivity by taking a presenter from its provider and assigning it through
 * the base activity's injector. create is a static shorthand for the constructor.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class GroupPurchaseActivityMembersInjector implements MembersInjector<GroupPurchaseActivity> {
  private final Provider<GroupPurchasePresenter> presenterProvider;

  public GroupPurchaseActivityMembersInjector(Provider<GroupPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupPurchaseActivity> create(Provider<GroupPurchasePresenter> presenterProvider) {      return new GroupPurchaseActivityMembersInjector(presenterProvider);  }

  /**
   * Calls the provider once per injection, so a provider that does not cache gives each activity
   * its own presenter.
   */
  @Override
  public void injectMembers(GroupPurchaseActivity instance) {    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());  }
}
