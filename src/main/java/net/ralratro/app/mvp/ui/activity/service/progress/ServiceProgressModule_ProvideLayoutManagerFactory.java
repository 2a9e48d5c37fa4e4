/*
 * Produces the LinearLayoutManager from ServiceProgressModule. get() calls provideLayoutManager,
 * which calls provideLayoutManagerProxy, which calls the module, and the last step rejects null.
 * Without the DoubleCheck wrapper the component adds, each get() would create a new manager.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProgressModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ServiceProgressModule module;

  public ServiceProgressModule_ProvideLayoutManagerFactory(ServiceProgressModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }

  public static LinearLayoutManager provideLayoutManager(ServiceProgressModule instance) {
    return provideLayoutManagerProxy(instance);
  }

  public static ServiceProgressModule_ProvideLayoutManagerFactory create(
      ServiceProgressModule module) {
    return new ServiceProgressModule_ProvideLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManagerProxy(ServiceProgressModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
