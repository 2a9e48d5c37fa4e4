/*
 * Produces the screen's view by reading it from the module on each get, rejecting a null result
 * with a NullPointerException; create builds the factory that the component then wraps in a cache.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAddressModule_ProvideViewFactory implements Factory<ServiceAddressContract.View2> {
  private final ServiceAddressModule module;

  public ServiceAddressModule_ProvideViewFactory(ServiceAddressModule module) {
    this.module = module;
  }

  @Override
  public ServiceAddressContract.View2 get() {
    return provideInstance(module);
  }

  public static ServiceAddressContract.View2 provideInstance(ServiceAddressModule module) {
    return proxyProvideView(module);
  }

  public static ServiceAddressContract.View2 proxyProvideView(ServiceAddressModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceAddressModule_ProvideViewFactory create(ServiceAddressModule module) {
    return new ServiceAddressModule_ProvideViewFactory(module);
  }
}
