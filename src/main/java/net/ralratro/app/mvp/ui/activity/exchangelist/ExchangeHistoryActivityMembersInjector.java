/*
 * Fills the three injected fields of an ExchangeHistoryActivity (its presenter, layout manager and
 * adapter) from providers handed in at construction. injectMembers pulls one value from each
 * provider in the order presenter, layout manager, adapter. The presenter is written through
 * BaseActivityMembersInjector, while the other two are plain field writes done by the public
 * static helpers, which other code can call directly with values it already holds.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class ExchangeHistoryActivityMembersInjector implements MembersInjector<ExchangeHistoryActivity> {
  private final Provider<ExchangeHistoryPresenter> presenterProvider;
  
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  
  private final Provider<BaseRecyclerAdapter> adapterProvider;
  
  public ExchangeHistoryActivityMembersInjector(Provider<ExchangeHistoryPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }
  
  public static MembersInjector<ExchangeHistoryActivity> create(Provider<ExchangeHistoryPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    return new ExchangeHistoryActivityMembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(ExchangeHistoryActivity instance) {
    // This class keeps no values of its own, so every injectMembers call asks all three providers
    // again.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
  
  /**
   * Writes the field directly, so the activity's layoutManager field must be visible to this
   * package; a null value is stored as given.
   */
  public static void injectLayoutManager(ExchangeHistoryActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
  
  public static void injectAdapter(ExchangeHistoryActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
