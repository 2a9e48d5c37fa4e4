/*
 * Fills the injected fields of a SalesFragment. The presenter is set through the shared
 * BaseFragmentMembersInjector, and the layout manager and adapter through this class's own static
 * setters. injectMembers pulls each value from its provider at call time, presenter first.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class SalesFragment_MembersInjector implements MembersInjector<SalesFragment> {
  private final Provider<SalesFragmentPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public SalesFragment_MembersInjector(
      Provider<SalesFragmentPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SalesFragment> create(
      Provider<SalesFragmentPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new SalesFragment_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SalesFragment instance) {
    // The presenter goes through BaseFragmentMembersInjector, the same helper the team component
    // uses, rather than through a setter in this class.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(SalesFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The fragment's adapter comes from its own provider. It is the same object the presenter holds
   * only if that provider hands out one shared instance.
   */
  public static void injectAdapter(SalesFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
