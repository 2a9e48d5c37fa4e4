/*
 * Exposes the View held by ServiceProgressModule as a dependency. get() goes through
 * provideServiceView to proxyProvideServiceView, which calls the module's provideView and turns a
 * null result into a NullPointerException with a fixed message, so consumers of the View never
 * receive null.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<ServiceProgressContract.View> {
  private final ServiceProgressModule module;

  public ServiceViewFactory(ServiceProgressModule module) {
    this.module = module;
  }

  public static ServiceProgressContract.View provideServiceView(ServiceProgressModule instance) {
    return proxyProvideServiceView(instance);
  }

  public static ServiceViewFactory create(ServiceProgressModule module) {
    return new ServiceViewFactory(module);
  }

  public static ServiceProgressContract.View proxyProvideServiceView(ServiceProgressModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceProgressContract.View get() {
    return provideServiceView(module);
  }
}
