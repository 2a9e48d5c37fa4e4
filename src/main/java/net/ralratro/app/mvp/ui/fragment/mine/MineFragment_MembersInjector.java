/*
 * Sets MineFragment's injected fields, either through injectMembers() with four providers or
 * through the static per-field setters. The presenter goes in through the shared base injector;
 * the permission helper, layout manager and adapter are written straight into package-visible
 * fields. DaggerMineComponent calls only the static setters and supplies the presenter itself.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

@SuppressWarnings("unused")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> cacheProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers() runs.
   */
  public MineFragment_MembersInjector(
      Provider<MinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> cacheProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> cacheProvider) {
    return new MineFragment_MembersInjector(presenterProvider, rxPermissionsProvider, layoutManagerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each get() happens at injection time, so whether repeated injections share objects depends
    // on the providers passed in.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectLayoutManager(MineFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectRxPermissions(MineFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The parameter is called cache, but it lands in the fragment's adapter field.
   */
  public static void injectCache(MineFragment instance, BaseRecyclerAdapter cache) {
    instance.adapter = cache;
  }
}
