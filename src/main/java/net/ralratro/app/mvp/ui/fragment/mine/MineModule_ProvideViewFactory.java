/*
 * Returns the view stored in MineModule through the get, static, proxy chain. Every get() yields
 * the same object the module was built with, and a module built with a null view fails here with
 * NullPointerException.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View2> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View2 get() {
    return provideView(module);
  }

  public static MineContract.View2 provideView(MineModule module) {
    return proxyProvideView(module);
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static MineContract.View2 proxyProvideView(MineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
