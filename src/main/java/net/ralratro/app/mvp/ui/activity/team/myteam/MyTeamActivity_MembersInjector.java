/*
 * Injects MyTeamActivity's presenter: each injectMembers call asks the provider for a presenter
 * and stores it in the activity through BaseActivityMembersInjector.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> presenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // Whether this presenter is new or shared depends entirely on the supplied provider.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MyTeamActivity> create(Provider<MyTeamPresenter> presenterProvider) {
    return new MyTeamActivity_MembersInjector(presenterProvider);
  }
}
