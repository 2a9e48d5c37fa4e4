/*
 * Supplies the screen's list adapter by passing the member list from datasProvider to
 * UnderTeamModule.provideAdapter. The instance path get() and the static path provideInstance
 * reach the same module call and the same null check, so both behave alike. create only wraps the
 * constructor.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final UnderTeamModule module;

  private final Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider;

  public ProvideAdapterFactory(UnderTeamModule module,
      Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // The list is fetched from datasProvider on every call. A null adapter from the module fails
    // here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdapter(datasProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseRecyclerAdapter provideInstance(UnderTeamModule module,
      Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider) {
    return proxyProvideAdapter(module, datasProvider.get());
  }

  public static ProvideAdapterFactory create(UnderTeamModule module,
      Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider) {
    return new ProvideAdapterFactory(module, datasProvider);
  }

  public static BaseRecyclerAdapter proxyProvideAdapter(UnderTeamModule instance,
      List<UserUnderTeamInfoBean.DataBean> datas) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(datas), "Cannot return null from a non-@Nullable @Provides method");
  }
}
