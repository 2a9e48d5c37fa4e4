/*
 * Fills an UpgradeMemberActivity's injected members: the presenter through
 * BaseActivityMembersInjector, then the layout manager and adapter through this class's static
 * setters. DaggerUpgradeMemberComponent calls those static setters directly, in the same order,
 * instead of going through injectMembers.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class UpgradeMemberActivityMembersInjector implements MembersInjector<UpgradeMemberActivity> {
  private final Provider<UpgradeMemberPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public UpgradeMemberActivityMembersInjector(Provider<UpgradeMemberPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UpgradeMemberActivity> create(
      Provider<UpgradeMemberPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new UpgradeMemberActivityMembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UpgradeMemberActivity instance) {
    // Every provider is asked once per call and the result overwrites the field, so injecting
    // twice replaces all three values with whatever the providers return then.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These direct field writes need layoutManager and adapter on the activity to be visible from
   * this package.
   */
  public static void injectLayoutManager(UpgradeMemberActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UpgradeMemberActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
