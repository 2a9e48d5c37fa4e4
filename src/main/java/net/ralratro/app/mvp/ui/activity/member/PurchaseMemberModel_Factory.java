/*
 * Builds PurchaseMemberModel objects from an IRepositoryManager: get() and provideInstance resolve
 * the manager from the provider and construct a new model each time, and newPurchaseMemberModel
 * takes an already resolved manager.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseMemberModel_Factory implements Factory<PurchaseMemberModel> {
  /**
   * In DaggerPurchaseMemberComponent this is the RepositoryManagerProvider that reads
   * AppComponent.
   */
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  public PurchaseMemberModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PurchaseMemberModel get() {
    PurchaseMemberModel purchaseMemberModel = new PurchaseMemberModel(appManagerProvider.get());
    return purchaseMemberModel;
  }

  public static PurchaseMemberModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    return new PurchaseMemberModel(appManagerProvider.get());
  }

  public static PurchaseMemberModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    return new PurchaseMemberModel_Factory(appManagerProvider);
  }

  /**
   * No provider lookup here, so the caller decides which manager instance the model uses.
   */
  public static PurchaseMemberModel newPurchaseMemberModel(com.jess.arms.integration.IRepositoryManager appManager) {
    return new PurchaseMemberModel(appManager);
  }
}
