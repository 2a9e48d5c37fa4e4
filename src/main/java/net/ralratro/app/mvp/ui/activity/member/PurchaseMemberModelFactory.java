/*
 * Produces PurchaseMemberContract.Model by resolving a PurchaseMemberModel and passing it through
 * the module's provideModel; get() inlines the same null-checked call that provideInstance and
 * proxyProvideModel make in two steps.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseMemberModelFactory implements Factory<PurchaseMemberContract.Model> {
  private final PurchaseMemberModule module;

  /**
   * Queried on each get(); inside DaggerPurchaseMemberComponent this provider is
   * DoubleCheck-wrapped, so it yields the same model every time.
   */
  private final Provider<PurchaseMemberModel> modelProvider;

  public PurchaseMemberModelFactory(PurchaseMemberModule module, Provider<PurchaseMemberModel>
      modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PurchaseMemberContract.Model provideInstance(PurchaseMemberModule module,
      Provider<PurchaseMemberModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PurchaseMemberContract.Model proxyProvideModel(PurchaseMemberModule instance,
      PurchaseMemberModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseMemberModelFactory create(PurchaseMemberModule module,
      Provider<PurchaseMemberModel> modelProvider) {
    return new PurchaseMemberModelFactory(module, modelProvider);
  }

  @Override
  public PurchaseMemberContract.Model get() {
    // A null from provideModel throws NullPointerException with this message rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
