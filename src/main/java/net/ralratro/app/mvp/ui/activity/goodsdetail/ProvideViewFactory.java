/*
 * Supplies the screen's view by asking the module on each get and rejecting null. A module built
 * with a null view therefore fails when the presenter is first built, instead of injection
 * completing without a view.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<GoodsDetailContract.View2> {
  private final GoodsDetailModule module;

  public ProvideViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View2 get() {
    return provideInstance(module);
  }

  public static GoodsDetailContract.View2 provideInstance(GoodsDetailModule module) {
    return provideView(module);
  }

  public static ProvideViewFactory create(GoodsDetailModule module) {
    return new ProvideViewFactory(module);
  }

  public static GoodsDetailContract.View2 provideView(GoodsDetailModule instance) {
    // The module returns its stored view unchanged.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
