/*
 * Builds the goods list adapter. Each get first pulls a list from dataListProvider, then hands it
 * to GoodsModule.provideGoodsAdapter and rejects a null result. The adapter shows whichever list
 * instance that provider returned at build time.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class GoodsAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final GoodsModule module;

  /**
   * This is read on every get, so what the adapter displays depends on whether this provider hands
   * back one shared list or a new one per call.
   */
  private final Provider<List<GoodsBean.DataListBean>> dataListProvider;

  public GoodsAdapterFactory(GoodsModule module,
      Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, dataListProvider);
  }

  public static BaseRecyclerAdapter provideInstance(GoodsModule module,
      Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    return provideGoodsAdapter(module, dataListProvider.get());
  }

  public static BaseRecyclerAdapter provideGoodsAdapter(GoodsModule instance,
      List<GoodsBean.DataListBean> goodsList) {
    // Throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideGoodsAdapter(goodsList), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsAdapterFactory create(GoodsModule module,
      Provider<List<GoodsBean.DataListBean>> dataListProvider) {
    return new GoodsAdapterFactory(module, dataListProvider);
  }
}
