/*
 * Dagger factory that returns the view passed into CartFragmentModule's constructor; the module
 * stores it, so every get() on one module yields the same instance.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartFragmentModule_ProvideViewFactory
    implements Factory<CartFragmentContract.View2> {
  private final CartFragmentModule module;

  public CartFragmentModule_ProvideViewFactory(CartFragmentModule module) {
    this.module = module;
  }

  @Override
  public CartFragmentContract.View2 get() {
    return provideView(module);
  }

  public static CartFragmentModule_ProvideViewFactory create(CartFragmentModule module) {
    return new CartFragmentModule_ProvideViewFactory(module);
  }

  public static CartFragmentContract.View2 provideView(CartFragmentModule instance) {
    return proxyProvideView(instance);
  }

  public static CartFragmentContract.View2 proxyProvideView(CartFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException from checkNotNull the
    // first time the view is requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
