/*
 * Supplies the sales view by calling the module's provideView, which returns the view given to the
 * module. provideViewContract forwards to provideNonNullView, which throws a NullPointerException
 * on null. The component caches this provider, so the presenter receives the fragment instance
 * that was passed to the module.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewContractFactory implements Factory<SalesContract.View2> {
  private final SalesFragmentModule module;

  public ViewContractFactory(SalesFragmentModule module) {
    this.module = module;
  }

  @Override
  public SalesContract.View2 get() {
    return provideViewContract(module);
  }

  public static ViewContractFactory create(SalesFragmentModule module) {
    return new ViewContractFactory(module);
  }

  public static SalesContract.View2 provideViewContract(SalesFragmentModule instance) {
    return provideNonNullView(instance);
  }

  public static SalesContract.View2 provideNonNullView(SalesFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
