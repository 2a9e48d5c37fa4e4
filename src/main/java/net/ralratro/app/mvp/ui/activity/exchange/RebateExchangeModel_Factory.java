/*
 * Builds RebateExchangeModel instances for Dagger from a provider of the repository manager. get()
 * delegates to provideInstance, which asks the provider for a manager on every call, so each call
 * yields a new model. newInstance does the same for a caller that already holds a manager. create
 * is the static way to make the factory.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class RebateExchangeModel_Factory implements Factory {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RebateExchangeModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RebateExchangeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static RebateExchangeModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RebateExchangeModel(repositoryManagerProvider.get());
  }

  public static RebateExchangeModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RebateExchangeModel_Factory(repositoryManagerProvider);
  }

  public static RebateExchangeModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new RebateExchangeModel(repositoryManager);
  }
}
