/*
 * Dagger factory for the cart adapter binding. get() pulls the cart list from its provider and
 * forwards it, with the module, to CartFragmentModule.provideAdapter. The result goes through
 * Preconditions.checkNotNull, so a null adapter from the module fails here with an exception
 * instead of being injected.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ShopCartBean;

public final class CartFragmentModule_ProvideAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final CartFragmentModule module;

  private final Provider<List<ShopCartBean>> listProvider;

  public CartFragmentModule_ProvideAdapterFactory(
      CartFragmentModule module, Provider<List<ShopCartBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideAdapter(module, listProvider);
  }

  public static CartFragmentModule_ProvideAdapterFactory create(
      CartFragmentModule module, Provider<List<ShopCartBean>> listProvider) {
    return new CartFragmentModule_ProvideAdapterFactory(module, listProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(
      CartFragmentModule instance, Provider<List<ShopCartBean>> listProvider) {
    // Reads the list provider on every call; a scoped list provider yields the same list each
    // time.
    return provideAdapter(instance, listProvider.get());
  }

  public static BaseRecyclerAdapter provideAdapter(
      CartFragmentModule instance, List<ShopCartBean> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
