/*
 * Dagger factory that asks the module for the after-sale item list and throws if it returns null.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;

public final class ModuleProvideListFactory implements Factory<List<AfterSalesItemBean>> {
  private final AfterSaleFragmentModule module;

  public ModuleProvideListFactory(AfterSaleFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<AfterSalesItemBean> get() {
    // Each call reaches the module's provideList, which returns a new empty ArrayList. This
    // factory on its own therefore hands out a different list on every call.
    return providesList(module);
  }

  public static List<AfterSalesItemBean> providesList(AfterSaleFragmentModule instance) {
    return provideListChecked(instance);
  }

  public static ModuleProvideListFactory create(AfterSaleFragmentModule module) {
    return new ModuleProvideListFactory(module);
  }

  public static List<AfterSalesItemBean> provideListChecked(AfterSaleFragmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
