/*
 * Sets the presenter, layout manager and adapter on a GoodsActivity from three providers.
 * injectMembers calls get on each provider per call, in the same order the component uses. The
 * static injectLayoutManager and injectAdapter write the activity's fields directly, which lets
 * DaggerGoodsComponent reuse them without building an instance of this class.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class GoodsActivityMembersInjector implements MembersInjector<GoodsActivity> {
  private final Provider<GoodsPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public GoodsActivityMembersInjector(
      Provider<GoodsPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GoodsActivity> create(
      Provider<GoodsPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new GoodsActivityMembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GoodsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field from a static method in the same package, so layoutManager and adapter in
   * GoodsActivity can't be private.
   */
  public static void injectLayoutManager(
      GoodsActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(
      GoodsActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
