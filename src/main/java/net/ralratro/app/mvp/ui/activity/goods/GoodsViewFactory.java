/*
 * Hands out the view given to GoodsModule's constructor via provideGoodsView, rejecting null; get,
 * provideInstance and provideGoodsView are one call chain.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsViewFactory implements Factory<GoodsContract.View2> {
  private final GoodsModule module;

  public GoodsViewFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public GoodsContract.View2 get() {
    return provideInstance(module);
  }

  public static GoodsContract.View2 provideInstance(GoodsModule module) {
    return provideGoodsView(module);
  }

  public static GoodsContract.View2 provideGoodsView(GoodsModule instance) {
    // Throws NullPointerException with this message when the module was built with a null view, so
    // that fault shows at injection time.
    return Preconditions.checkNotNull(instance.provideGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsViewFactory create(GoodsModule module) {
    return new GoodsViewFactory(module);
  }
}
