/*
 * Builds the adapter. It fetches the goods list from its provider, passes it to
 * HomeFragmentModule.provideAdapter, and rejects a null result with NullPointerException. The
 * factory itself creates a new adapter on each get. Within the component, DoubleCheck wrappers
 * around this factory and around the list provider make both the adapter and the list single
 * instances.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class HomeFragmentModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final HomeFragmentModule module;

  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  public HomeFragmentModule_ProvideAdapterFactory(
      HomeFragmentModule module, Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, dataListProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      HomeFragmentModule module, Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    // The list is fetched before the module is called, so getting the adapter also creates the
    // list if it did not exist yet.
    return proxyProvideAdapter(module, dataListProvider.get());
  }

  public static HomeFragmentModule_ProvideAdapterFactory create(
      HomeFragmentModule module, Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    return new HomeFragmentModule_ProvideAdapterFactory(module, dataListProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideAdapter(List)}. */
  public static BaseRecyclerAdapter proxyProvideAdapter(
      HomeFragmentModule instance, List<GoodsBean.DataListBean> dataList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(dataList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
