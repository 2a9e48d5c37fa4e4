/*
 * Produces the team member list by calling TeamFragmentModule.provideUserList, which returns a new
 * empty ArrayList, and null-checks the result.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class TeamFragmentModule_ProvideUserListFactory
    implements Factory<List<UserUnderTeamInfoBean.DataBean>> {
  private final TeamFragmentModule module;

  public TeamFragmentModule_ProvideUserListFactory(TeamFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<UserUnderTeamInfoBean.DataBean> get() {
    // On its own this gives a separate empty list per call; the adapter and the presenter share
    // one list only because the binding carries the fragment scope.
    return provideInstance(module);
  }

  public static List<UserUnderTeamInfoBean.DataBean> provideInstance(TeamFragmentModule module) {
    return proxyProvideUserList(module);
  }

  public static TeamFragmentModule_ProvideUserListFactory create(TeamFragmentModule module) {
    return new TeamFragmentModule_ProvideUserListFactory(module);
  }

  public static List<UserUnderTeamInfoBean.DataBean> proxyProvideUserList(
      TeamFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUserList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
