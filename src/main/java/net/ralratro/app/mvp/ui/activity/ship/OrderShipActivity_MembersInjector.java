/*
 * Injects an OrderShipActivity from three providers. The presenter goes through
 * BaseActivityMembersInjector.injectPresenter, and the layout manager and adapter are assigned by
 * the static setters, which DaggerOrderShipComponent also calls directly with its cached values.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class OrderShipActivity_MembersInjector implements MembersInjector<OrderShipActivity> {
  private final Provider<OrderShipPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public OrderShipActivity_MembersInjector(
      Provider<OrderShipPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderShipActivity> create(
      Provider<OrderShipPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new OrderShipActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderShipActivity instance) {
    // Each call reads all three providers again, so whether the presenter, layout manager or
    // adapter is shared across calls depends on those providers.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(
      OrderShipActivity instance, RecyclerView.LayoutManager layoutManager) {
    // Direct assignment requires the activity's injected fields to be visible within the package
    // and not private.
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(OrderShipActivity instance, BaseRecyclerAdapter adapter) {
    // This must run before initData, which binds this adapter to the RecyclerView and adds the
    // header and footer to it.
    instance.adapter = adapter;
  }
}
