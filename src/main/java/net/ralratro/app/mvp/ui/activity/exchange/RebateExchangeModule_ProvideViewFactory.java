/*
 * Dagger factory for the view kept in RebateExchangeModule. get() goes through provideView to
 * provideNonNullView, which reads the module's stored view and throws if it is null. A module
 * built with a null view therefore fails here, when the presenter is created, rather than later
 * inside the presenter.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RebateExchangeModule_ProvideViewFactory implements Factory {
  private final RebateExchangeModule module;

  public RebateExchangeModule_ProvideViewFactory(RebateExchangeModule module) {
    this.module = module;
  }

  @Override
  public ExchangeContract.ExchangeView get() {
    return provideView(module);
  }

  public static ExchangeContract.ExchangeView provideView(RebateExchangeModule instance) {
    return provideNonNullView(instance);
  }

  public static RebateExchangeModule_ProvideViewFactory create(RebateExchangeModule module) {
    return new RebateExchangeModule_ProvideViewFactory(module);
  }

  public static ExchangeContract.ExchangeView provideNonNullView(RebateExchangeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
