/*
 * Fills the injected fields of a ServiceProgressActivity from three providers. The presenter is
 * set through BaseActivityMembersInjector, and the layout manager and adapter are set directly.
 * injectMembers takes one value from each provider per call. DaggerServiceProgressComponent calls
 * the static injectLayoutManager and injectAdapter when it already holds the values.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class ServiceProgressActivity_MembersInjector implements MembersInjector<ServiceProgressActivity> {
  private final Provider<ServiceProgressPresenter> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public ServiceProgressActivity_MembersInjector(
      Provider<ServiceProgressPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ServiceProgressActivity> create(
      Provider<ServiceProgressPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new ServiceProgressActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ServiceProgressActivity instance) {
    // The presenter is set first, then the layout manager, then the adapter, matching the order in
    // the component's injectActivity.
    BaseActivityMembersInjector
        .injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Both setters assign the activity's fields directly, so those fields must stay non-private and
   * in this package.
   */
  public static void injectLayoutManager(ServiceProgressActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ServiceProgressActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
