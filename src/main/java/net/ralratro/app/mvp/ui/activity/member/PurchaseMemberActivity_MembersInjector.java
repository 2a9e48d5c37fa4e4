/*
 * Sets the presenter on a PurchaseMemberActivity by taking one from the provider and passing it to
 * BaseActivityMembersInjector.injectPresenter; DaggerPurchaseMemberComponent does the same job
 * itself without going through this class.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class PurchaseMemberActivity_MembersInjector implements MembersInjector<PurchaseMemberActivity> {
  private final Provider<PurchaseMemberPresenter> presenterProvider;

  public PurchaseMemberActivity_MembersInjector(Provider<PurchaseMemberPresenter>
                                                        presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseMemberActivity> create(Provider<PurchaseMemberPresenter>
                                                                       presenterProvider) {
    return new PurchaseMemberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseMemberActivity instance) {
    // One presenter is fetched per injectMembers call, so reinjecting the activity replaces its
    // presenter with whatever the provider returns next.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());

  }
}
