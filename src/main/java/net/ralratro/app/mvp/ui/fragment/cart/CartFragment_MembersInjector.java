/*
 * Dagger members injector for CartFragment. It sets the presenter through
 * BaseFragmentMembersInjector.injectPresenter and the adapter into cartAdapter. With the
 * FragmentScope adapter binding, the fragment and its presenter receive one shared adapter.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartFragmentPresenter> presenterProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public CartFragment_MembersInjector(
      Provider<CartFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new CartFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The presenter is injected before the adapter, and each provider is read once per
    // injectMembers call.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CartFragment instance,
                                   BaseRecyclerAdapter adapter) {
    // This is a direct field write, so cartAdapter must stay visible within the package.
    instance.cartAdapter = adapter;
  }
}
