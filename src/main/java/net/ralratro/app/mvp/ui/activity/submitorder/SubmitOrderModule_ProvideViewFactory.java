/*
 * Hands out the submit-order View2 by calling the module's no-argument provideView on each get();
 * it needs only the module, with no providers.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderModule_ProvideViewFactory implements Factory<SubmitOrderContract.View2> {
  private final SubmitOrderModule module;

  public SubmitOrderModule_ProvideViewFactory(
      SubmitOrderModule module) {
    this.module = module;
  }

  @Override
  public SubmitOrderContract.View2 get() {
    return provideInstance(module);
  }

  public static SubmitOrderContract.View2 provideInstance(SubmitOrderModule module) {
    return provideView(module);
  }

  public static SubmitOrderContract.View2 provideView(SubmitOrderModule instance) {
    // A null view from the module throws NullPointerException here, so the presenter's constructor
    // never receives null.
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitOrderModule_ProvideViewFactory create(SubmitOrderModule module) {
    return new SubmitOrderModule_ProvideViewFactory(module);
  }
}
