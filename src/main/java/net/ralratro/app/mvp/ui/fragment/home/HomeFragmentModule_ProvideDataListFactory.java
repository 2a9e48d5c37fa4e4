/*
 * Hands out the goods list from HomeFragmentModule.provideDataList and throws NullPointerException
 * if the module returns null. Each get yields a new empty list unless the caller caches the
 * result, as the component does with DoubleCheck.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class HomeFragmentModule_ProvideDataListFactory implements Factory<List<GoodsBean.DataListBean>> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideDataListFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<GoodsBean.DataListBean> get() {
    return provideInstance(module);
  }

  public static List<GoodsBean.DataListBean> provideInstance(HomeFragmentModule module) {
    return proxyProvideDataList(module);
  }

  public static HomeFragmentModule_ProvideDataListFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideDataListFactory(module);
  }

  /** Proxies {@link HomeFragmentModule#provideDataList()}. */
  public static List<GoodsBean.DataListBean> proxyProvideDataList(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
