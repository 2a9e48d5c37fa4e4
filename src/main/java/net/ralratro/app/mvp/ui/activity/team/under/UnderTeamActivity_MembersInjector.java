/*
 * Fills UnderTeamActivity's injected fields from three providers: the presenter through the
 * base-class injector, then the layout manager and adapter by direct assignment.
 * DaggerUnderTeamComponent uses only the two static setters and supplies its own presenter.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class UnderTeamActivity_MembersInjector implements MembersInjector<UnderTeamActivity> {
  private final Provider<UnderTeamPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public UnderTeamActivity_MembersInjector(Provider<UnderTeamPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UnderTeamActivity> create(
      Provider<UnderTeamPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new UnderTeamActivity_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }

  /**
   * Reads each provider once per call. With DoubleCheck-wrapped providers, every activity injected
   * from one component gets the same layout manager and adapter.
   */
  @Override
  public void injectMembers(UnderTeamActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * There is no null check, so a null from the provider is stored as is.
   */
  public static void injectLayoutManager(UnderTeamActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UnderTeamActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
