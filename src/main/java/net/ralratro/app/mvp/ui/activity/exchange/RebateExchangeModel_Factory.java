package net.ralratro.app.mvp.ui.activity.exchange;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

/**
 * Each get() builds a new RebateExchangeModel from the current repository manager. Any caching
 * comes from whoever wraps this factory.
 */
public final class RebateExchangeModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RebateExchangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RebateExchangeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Pulls a fresh IRepositoryManager from the provider on every call.
   */
  public static RebateExchangeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RebateExchangeModel(repositoryManagerProvider.get());
  }

  public static RebateExchangeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RebateExchangeModel_Factory(repositoryManagerProvider);
  }

  public static RebateExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new RebateExchangeModel(repositoryManager);
  }
}
