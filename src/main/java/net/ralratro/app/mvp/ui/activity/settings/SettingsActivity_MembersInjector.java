/*
 * Supplies a SettingsActivity with its presenter. Each injectMembers call takes one presenter from
 * the supplied provider and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() runs on every call, so whether two injections share a presenter depends on the
    // provider passed to create.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
