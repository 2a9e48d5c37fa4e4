/*
 * Dagger factory that produces the list adapter by calling the module's provideAdapter with the
 * item list from its provider.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;

public final class ModuleProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final AfterSaleFragmentModule module;

  private final Provider<List<AfterSalesItemBean>> listProvider;

  public ModuleProvideAdapterFactory(AfterSaleFragmentModule module,
      Provider<List<AfterSalesItemBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Each call asks the list provider again and builds a new adapter.
    return providesAdapter(module, listProvider);
  }

  public static BaseRecyclerAdapter providesAdapter(AfterSaleFragmentModule module,
      Provider<List<AfterSalesItemBean>> listProvider) {
    // Resolves the list, then passes it to the overload that takes the list itself.
    return providesAdapter(module, listProvider.get());
  }

  public static BaseRecyclerAdapter providesAdapter(AfterSaleFragmentModule instance,
      List<AfterSalesItemBean> dataList) {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAdapter(dataList), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the provider without calling either.
   */
  public static ModuleProvideAdapterFactory create(AfterSaleFragmentModule module,
      Provider<List<AfterSalesItemBean>> listProvider) {
    return new ModuleProvideAdapterFactory(module, listProvider);
  }
}
