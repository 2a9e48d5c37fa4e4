/*
 * Hands out the module's item list through the same get, static, proxy chain as the other module
 * factories, with no further dependencies. MineModule.provideItems builds a new ArrayList each
 * time, so every get() on this factory yields a separate empty list.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.ConfigsBean;

public final class MineModule_ProvideItemsFactory implements Factory<List<ConfigsBean.ItemBean>> {
  private final MineModule module;

  public MineModule_ProvideItemsFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public List<ConfigsBean.ItemBean> get() {
    return provideItems(module);
  }

  public static List<ConfigsBean.ItemBean> provideItems(MineModule module) {
    return proxyProvideItems(module);
  }

  public static MineModule_ProvideItemsFactory create(MineModule module) {
    return new MineModule_ProvideItemsFactory(module);
  }

  public static List<ConfigsBean.ItemBean> proxyProvideItems(MineModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideItems(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
