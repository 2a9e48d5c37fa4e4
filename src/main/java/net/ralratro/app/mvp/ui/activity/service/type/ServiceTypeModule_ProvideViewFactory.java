/*
 * Dagger factory that returns the view held by a ServiceTypeModule. It fails with a
 * NullPointerException if the module was built with a null view. get, provideInstance and
 * proxyProvideView all end in the same module call.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTypeModule_ProvideViewFactory implements Factory<ServiceTypeContract.View2> {
  private final ServiceTypeModule module;

  public ServiceTypeModule_ProvideViewFactory(ServiceTypeModule module) {
    this.module = module;
  }

  @Override
  public ServiceTypeContract.View2 get() {
    return provideInstance(module);
  }

  public static ServiceTypeContract.View2 provideInstance(ServiceTypeModule instance) {
    return proxyProvideView(instance);
  }

  public static ServiceTypeContract.View2 proxyProvideView(ServiceTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceTypeModule_ProvideViewFactory create(ServiceTypeModule module) {
    return new ServiceTypeModule_ProvideViewFactory(module);
  }
}
