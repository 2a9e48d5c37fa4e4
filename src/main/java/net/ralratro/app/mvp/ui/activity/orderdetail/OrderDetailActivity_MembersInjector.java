/*
 * Sets the presenter, layout manager and adapter on an OrderDetailActivity. An instance holds
 * three providers, and injectMembers reads each one per call. The static setters assign a single
 * field from a value the caller already has. DaggerOrderDetailComponent uses them without
 * constructing this class.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new OrderDetailActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The presenter goes through BaseActivityMembersInjector. The other two are direct field
    // writes, so layoutManager and adapter must stay visible to this package in
    // OrderDetailActivity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void setLayoutManager(
      OrderDetailActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setAdapter(OrderDetailActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
