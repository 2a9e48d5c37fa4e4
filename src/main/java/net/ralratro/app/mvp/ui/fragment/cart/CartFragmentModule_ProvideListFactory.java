/*
 * Dagger factory for the cart list binding. Each get() reaches CartFragmentModule.provideList
 * through proxyProvideList, which rejects a null result with an exception.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.ShopCartBean;

public final class CartFragmentModule_ProvideListFactory
    implements Factory<List<ShopCartBean>> {
  private final CartFragmentModule module;

  public CartFragmentModule_ProvideListFactory(CartFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<ShopCartBean> get() {
    return provideList(module);
  }

  public static CartFragmentModule_ProvideListFactory create(CartFragmentModule module) {
    return new CartFragmentModule_ProvideListFactory(module);
  }

  public static List<ShopCartBean> provideList(CartFragmentModule instance) {
    return proxyProvideList(instance);
  }

  public static List<ShopCartBean> proxyProvideList(CartFragmentModule instance) {
    // provideList returns a new ArrayList on each call, so without scoping every injection point
    // would receive its own separate list.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
