/*
 * Dagger factory that returns the view held by the module and throws if it is null.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideViewFactory implements Factory<AfterSaleFragmentContract.View2> {
  private final AfterSaleFragmentModule module;

  public ModuleProvideViewFactory(AfterSaleFragmentModule module) {
    this.module = module;
  }

  @Override
  public AfterSaleFragmentContract.View2 get() {
    // Returns the same fragment on every call, because the module only stores the instance it was
    // built with.
    return providesView(module);
  }

  public static AfterSaleFragmentContract.View2 providesView(AfterSaleFragmentModule instance) {
    return provideViewChecked(instance);
  }

  public static ModuleProvideViewFactory create(AfterSaleFragmentModule module) {
    return new ModuleProvideViewFactory(module);
  }

  public static AfterSaleFragmentContract.View2 provideViewChecked(AfterSaleFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
