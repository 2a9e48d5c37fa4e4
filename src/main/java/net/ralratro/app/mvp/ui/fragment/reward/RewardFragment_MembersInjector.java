/*
 * Injects a RewardFragment by taking one presenter from presenterProvider and handing it, with the
 * fragment, to BaseFragmentMembersInjector.injectPresenter, the same call the component makes with
 * its own presenter.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardFragmentPresenter> presenterProvider;

  public RewardFragment_MembersInjector(Provider<RewardFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardFragment> create(Provider<RewardFragmentPresenter> presenterProvider) {
    return new RewardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // Each call asks the provider again, so whether two injections share a presenter depends on
    // that provider.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
