/*
 * Fills the home fragment's presenter and adapter fields. The presenter is set through
 * BaseFragmentMembersInjector and the adapter directly, presenter first, each read from its
 * provider. The static injectAdapter is what DaggerHomeFragmentComponent calls after setting the
 * presenter itself.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fragment and presenter share an adapter only if this provider returns the instance the
    // presenter was built with.
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectAdapter(HomeFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
