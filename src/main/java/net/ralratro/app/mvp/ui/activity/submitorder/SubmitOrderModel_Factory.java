/*
 * Dagger factory that creates a SubmitOrderModel from the repository manager. get builds a new
 * model on every call by pulling the manager from its provider. The single instance comes from the
 * DoubleCheck wrapper that the component puts around this factory.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderModel_Factory implements Factory<SubmitOrderModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SubmitOrderModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitOrderModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SubmitOrderModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SubmitOrderModel(repositoryManagerProvider.get());
  }

  public static SubmitOrderModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SubmitOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider when a repository manager is already at hand.
   */
  public static SubmitOrderModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new SubmitOrderModel(repositoryManager);
  }
}
