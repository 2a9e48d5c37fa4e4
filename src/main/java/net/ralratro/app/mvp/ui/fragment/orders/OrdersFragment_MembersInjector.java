/*
 * Injects the orders fragment's presenter: injectMembers takes a value from the presenter provider
 * and passes it, together with the fragment, to BaseFragmentMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersFragment> create(Provider<OrdersPresenter> presenterProvider) {
    return new OrdersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The presenter is obtained at injection time, so everything the provider depends on must be
    // ready by then.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
