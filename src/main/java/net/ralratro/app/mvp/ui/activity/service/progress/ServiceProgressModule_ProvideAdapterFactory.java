/*
 * Creates the progress adapter by calling ServiceProgressModule.provideTrackAdapter with the list
 * from trackListProvider, and rejects a null result. get() uses the Provider overload, which
 * resolves the list and delegates to the List overload. DaggerServiceProgressComponent wraps this
 * factory in DoubleCheck, so the adapter is built once per component.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;

public final class ServiceProgressModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final ServiceProgressModule module;

  private final Provider<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> trackListProvider;

  public ServiceProgressModule_ProvideAdapterFactory(
      ServiceProgressModule module,
      Provider<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> trackListProvider) {
    this.module = module;
    this.trackListProvider = trackListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideAdapter(module, trackListProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(
      ServiceProgressModule instance,
      List<AfterSaleProgressBean.ServiceTrackInfoDTO> trackList) {
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTrackAdapter(trackList), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call takes a new get() from the list provider. With the scoped provider the component
   * uses, that is the same list each time.
   */
  public static BaseRecyclerAdapter provideAdapter(
      ServiceProgressModule instance,
      Provider<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> trackListProvider) {
    return provideAdapter(instance, trackListProvider.get());
  }

  public static ServiceProgressModule_ProvideAdapterFactory create(
      ServiceProgressModule module,
      Provider<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> trackListProvider) {
    return new ServiceProgressModule_ProvideAdapterFactory(module, trackListProvider);
  }
}
