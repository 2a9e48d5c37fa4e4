/*
 * Supplies MyRewardActivity with its presenter. injectMembers takes a presenter from the provider
 * given at construction and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter. create is a static route to the constructor, and
 * the provider is asked again on every injectMembers call.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class MyRewardActivity_MembersInjector implements MembersInjector<MyRewardActivity> {
  private final Provider<MyRewardPresenter> presenterProvider;

  public MyRewardActivity_MembersInjector(Provider<MyRewardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyRewardActivity> create(Provider<MyRewardPresenter> presenterProvider) {
    return new MyRewardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRewardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

}
