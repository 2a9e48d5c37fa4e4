/*
 * Supplies the reward-detail list adapter by asking RewardDetailModule.provideAdapter for it,
 * using the list taken from listProvider. get() and both static provideAdapter overloads end in
 * the list-taking overload. That overload throws NullPointerException with the @Provides message
 * if the module returns null. create() only calls the constructor.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;

public final class RewardDetailAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final RewardDetailModule module;

  private final Provider<List<DateRebateItemInfoBean>> listProvider;

  public RewardDetailAdapterFactory(
      RewardDetailModule module, Provider<List<DateRebateItemInfoBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Each get() pulls a value from listProvider again, so whether every adapter sees the same
    // list depends on that provider.
    return provideAdapter(module, listProvider.get());
  }

  public static BaseRecyclerAdapter provideAdapter(
      RewardDetailModule module, List<DateRebateItemInfoBean> list) {
    return Preconditions.checkNotNull(
        module.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseRecyclerAdapter provideAdapter(
      RewardDetailModule module, Provider<List<DateRebateItemInfoBean>> listProvider) {
    return provideAdapter(module, listProvider.get());
  }

  public static RewardDetailAdapterFactory create(
      RewardDetailModule module, Provider<List<DateRebateItemInfoBean>> listProvider) {
    return new RewardDetailAdapterFactory(module, listProvider);
  }
}
