/*
 * Builds the mine screen adapter by taking an item list from its provider and passing it to
 * MineModule.provideAdapter. get() goes through the static provideAdapter, which asks the item
 * provider once per call. That call then goes through proxyProvideAdapter, which rejects a null
 * adapter.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ConfigsBean;

public final class MineModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final MineModule module;

  /**
   * Asked once per get(), so each adapter receives whatever list this provider yields at that
   * moment.
   */
  private final Provider<List<ConfigsBean.ItemBean>> itemsProvider;

  public MineModule_ProvideAdapterFactory(
      MineModule module, Provider<List<ConfigsBean.ItemBean>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideAdapter(module, itemsProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(
      MineModule module, Provider<List<ConfigsBean.ItemBean>> itemsProvider) {
    return proxyProvideAdapter(module, itemsProvider.get());
  }

  public static MineModule_ProvideAdapterFactory create(
      MineModule module, Provider<List<ConfigsBean.ItemBean>> itemsProvider) {
    return new MineModule_ProvideAdapterFactory(module, itemsProvider);
  }

  public static BaseRecyclerAdapter proxyProvideAdapter(
      MineModule instance, List<ConfigsBean.ItemBean> items) {
    // A null return from the module throws NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideAdapter(items),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
