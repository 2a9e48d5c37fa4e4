/*
 * Dagger factory that builds AfterSaleFragmentModel from a repository-manager provider.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleFragmentModelFactory implements Factory<AfterSaleFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

  public AfterSaleFragmentModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    this.provider = provider;
  }

  /**
   * Each call asks the provider again and builds a new model, because this class keeps no
   * instance.
   */
  @Override
  public AfterSaleFragmentModel get() {
    return provideInstance(provider);
  }

  public static AfterSaleFragmentModel provideInstance(
      Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new AfterSaleFragmentModel(provider.get());
  }

  /**
   * Wraps the provider in a factory without calling it, so the repository manager is only
   * requested when get runs.
   */
  public static AfterSaleFragmentModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new AfterSaleFragmentModelFactory(provider);
  }

  /**
   * Builds a model from a repository manager that has already been obtained, with no provider
   * involved.
   */
  public static AfterSaleFragmentModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new AfterSaleFragmentModel(repositoryManager);
  }
}
