/*
 * Fills the activity's injected fields from three providers: the presenter through the shared
 * base-activity injector, then the layout manager and adapter through the static helpers here.
 * Each injectMembers call takes one get from every provider, so the providers' scoping decides
 * whether instances are shared.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<AddressListPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new AddressListActivity_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }

  /**
   * The component's inject calls this; it sets the presenter, then the layout manager, then the
   * adapter, with no null checks.
   */
  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so generated code can call it directly. It writes the package-private field, which is
   * why the activity's injected fields are not private.
   */
  public static void injectLayoutManager(AddressListActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(AddressListActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
