/*
 * Builds ExchangeHistoryModel instances from an IRepositoryManager provider. get() and
 * provideInstance pull a repository manager from the provider and construct a new model on every
 * call, while newExchangeHistoryModel skips the provider for callers that already hold a manager.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExchangeHistoryModel_Factory implements Factory<ExchangeHistoryModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  
  public ExchangeHistoryModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }
  
  @Override
  public ExchangeHistoryModel get() {
    return provideInstance(repositoryManagerProvider);
  }
  
  /**
   * No caching here: two get() calls give two distinct model objects, even if the provider returns
   * the same manager both times.
   */
  public static ExchangeHistoryModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeHistoryModel(repositoryManagerProvider.get());
  }
  
  public static ExchangeHistoryModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeHistoryModel_Factory(repositoryManagerProvider);
  }
  
  public static ExchangeHistoryModel newExchangeHistoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new ExchangeHistoryModel(repositoryManager);
  }
}
