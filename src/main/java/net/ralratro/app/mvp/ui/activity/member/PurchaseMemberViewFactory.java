/*
 * Hands out the PurchaseMemberContract.View2 stored in a PurchaseMemberModule; get() repeats the
 * null-checked provideView call that provideInstance reaches through proxyProvideView.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseMemberViewFactory implements Factory<PurchaseMemberContract.View2> {
  private final PurchaseMemberModule module;

  public PurchaseMemberViewFactory(PurchaseMemberModule module) {
    this.module = module;
  }

  public static PurchaseMemberContract.View2 provideInstance(PurchaseMemberModule module) {
    return proxyProvideView(module);
  }

  public static PurchaseMemberContract.View2 proxyProvideView(PurchaseMemberModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseMemberViewFactory create(PurchaseMemberModule module) {
    return new PurchaseMemberViewFactory(module);
  }

  @Override
  public PurchaseMemberContract.View2 get() {
    // A null view in the module fails here with a NullPointerException; in
    // DaggerPurchaseMemberComponent this runs once, since the factory is wrapped in DoubleCheck.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
