/*
 * Exposes the service-track list from ServiceProgressModule as a dependency. get() calls
 * provideServiceTrackList, which forwards to proxyProvideServiceTrackList. That method calls the
 * module's provideTrackList and throws a NullPointerException if the result is null. Nothing is
 * cached here, so each get() returns whatever the module returns at that moment.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;

public final class ServiceTrackListFactory implements Factory<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> {
  private final ServiceProgressModule module;

  public ServiceTrackListFactory(ServiceProgressModule module) {
    this.module = module;
  }

  public static List<AfterSaleProgressBean.ServiceTrackInfoDTO> provideServiceTrackList(ServiceProgressModule instance) {
    return proxyProvideServiceTrackList(instance);
  }

  public static ServiceTrackListFactory create(ServiceProgressModule module) {
    return new ServiceTrackListFactory(module);
  }

  public static List<AfterSaleProgressBean.ServiceTrackInfoDTO> proxyProvideServiceTrackList(ServiceProgressModule instance) {
    return Preconditions.checkNotNull(instance.provideTrackList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<AfterSaleProgressBean.ServiceTrackInfoDTO> get() {
    return provideServiceTrackList(module);
  }
}
