/*
 * Sets the two injected fields of a CategoryFragment from providers: first the presenter through
 * BaseFragmentMembersInjector, then the recycler adapter. The static injectAdapter is also called
 * directly by the category component.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class FragmentMembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryFragmentPresenter> presenterProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public FragmentMembersInjector(Provider<CategoryFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryFragmentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new FragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each injectMembers call asks both providers again, so whether fragments share instances
    // depends on the providers passed to create.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CategoryFragment instance, BaseRecyclerAdapter adapter) {
    // This is a direct field write, which requires categoryAdapter to be visible within this
    // package.
    instance.categoryAdapter = adapter;
  }
}
