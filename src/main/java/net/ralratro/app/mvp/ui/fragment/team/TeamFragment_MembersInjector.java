/*
 * Fills a TeamFragment's presenter, layout manager and adapter fields. injectMembers routes the
 * presenter through BaseFragmentMembersInjector.injectPresenter and writes the other two fields
 * directly; the static helpers set the layout manager or the adapter alone.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamFragmentPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public TeamFragment_MembersInjector(
      Provider<TeamFragmentPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // The presenter is requested first, and building it injects an adapter into the presenter;
    // with the fragment-scoped adapter binding, the fragment's own adapter request that follows
    // returns that same adapter.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<TeamFragment> create(
      Provider<TeamFragmentPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new TeamFragment_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  /**
   * There is no static presenter setter here; the presenter is set only through
   * BaseFragmentMembersInjector.
   */
  public static void injectLayoutManager(
      TeamFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(TeamFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
