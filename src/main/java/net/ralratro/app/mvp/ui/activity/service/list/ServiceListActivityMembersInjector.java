/*
 * Sets the activity's injected fields. injectMembers pulls one presenter, layout manager and
 * adapter from its providers and writes them, with the presenter first through the base-activity
 * injector. The static helpers assign the package-visible fields directly, which is why
 * layoutManager and adapter in ServiceListActivity are not private. DaggerServiceListComponent
 * calls these helpers itself instead of building an injector.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class ServiceListActivityMembersInjector implements MembersInjector<ServiceListActivity> {
  private final Provider<ServiceListPresenter> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public ServiceListActivityMembersInjector(Provider<ServiceListPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ServiceListActivity> create(Provider<ServiceListPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new ServiceListActivityMembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ServiceListActivity instance) {
    // Each provider is read on every injectMembers call; whether instances repeat depends on the
    // providers passed to create.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(ServiceListActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ServiceListActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
