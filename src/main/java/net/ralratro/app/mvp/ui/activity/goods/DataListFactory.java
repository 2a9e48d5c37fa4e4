/*
 * Supplies the goods list by delegating to GoodsModule.provideDataList and rejecting null; get,
 * provideInstance and provideDataList are one call chain.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.GoodsBean;

public final class DataListFactory implements Factory<List<GoodsBean.DataListBean>> {
  private final GoodsModule module;

  public DataListFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public List<GoodsBean.DataListBean> get() {
    // Nothing is cached here, so each get returns a new empty list from the module.
    return provideInstance(module);
  }

  public static List<GoodsBean.DataListBean> provideInstance(GoodsModule module) {
    return provideDataList(module);
  }

  public static List<GoodsBean.DataListBean> provideDataList(GoodsModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataListFactory create(GoodsModule module) {
    return new DataListFactory(module);
  }
}
