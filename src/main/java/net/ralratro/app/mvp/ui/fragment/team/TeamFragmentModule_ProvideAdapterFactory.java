/*
 * Wraps TeamFragmentModule.provideAdapter as a Dagger Factory: get pulls the member list from its
 * provider and hands it to the module, rejecting a null adapter. The static methods let callers
 * build the adapter without keeping a factory instance.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class TeamFragmentModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final TeamFragmentModule module;

  private final Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider;

  public TeamFragmentModule_ProvideAdapterFactory(
      TeamFragmentModule module, Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider) {
    this.module = module;
    this.userListProvider = userListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, userListProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      TeamFragmentModule module, Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider) {
    // The list is fetched again on each call; whether it is the same object each time depends on
    // how the provider is scoped.
    return proxyProvideAdapter(module, userListProvider.get());
  }

  public static TeamFragmentModule_ProvideAdapterFactory create(
      TeamFragmentModule module, Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider) {
    return new TeamFragmentModule_ProvideAdapterFactory(module, userListProvider);
  }

  public static BaseRecyclerAdapter proxyProvideAdapter(
      TeamFragmentModule instance, List<UserUnderTeamInfoBean.DataBean> items) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAdapter(items),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
