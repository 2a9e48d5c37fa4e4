/*
 * Returns the view held by HomeFragmentModule. A null view, for example a module built with null,
 * throws NullPointerException when it is first requested rather than when the module is built.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideViewFactory implements Factory<HomeContract.View2> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View2 get() {
    return provideInstance(module);
  }

  public static HomeContract.View2 provideInstance(HomeFragmentModule module) {
    return proxyProvideView(module);
  }

  public static HomeFragmentModule_ProvideViewFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideViewFactory(module);
  }

  /** Proxies {@link HomeFragmentModule#provideView()}. */
  public static HomeContract.View2 proxyProvideView(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
