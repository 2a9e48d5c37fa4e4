/*
 * Supplies the member list for the team screen through UnderTeamModule.provideDatas. It works
 * either from an instance via get() or statically via provideInstance and proxyProvideDatas, with
 * the same null check on both paths.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class ProvideDatasFactory implements Factory<List<UserUnderTeamInfoBean.DataBean>> {
  private final UnderTeamModule module;

  public ProvideDatasFactory(UnderTeamModule module) {
    this.module = module;
  }

  @Override
  public List<UserUnderTeamInfoBean.DataBean> get() {
    // Each call asks the module again, and the module builds a new empty ArrayList. Any sharing of
    // one list must therefore come from the caller caching it.
    return Preconditions.checkNotNull(
        module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static List<UserUnderTeamInfoBean.DataBean> provideInstance(UnderTeamModule module) {
    return proxyProvideDatas(module);
  }

  public static ProvideDatasFactory create(UnderTeamModule module) {
    return new ProvideDatasFactory(module);
  }

  public static List<UserUnderTeamInfoBean.DataBean> proxyProvideDatas(UnderTeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
