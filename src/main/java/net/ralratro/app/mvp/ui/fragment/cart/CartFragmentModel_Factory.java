/*
 * Dagger factory for CartFragmentModel: get() builds a new model on each call by reading the
 * repository manager provider once. The two newInstance overloads take either a ready repository
 * manager or its provider.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartFragmentModel_Factory implements Factory<CartFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

  public CartFragmentModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
      this.provider = provider;
  }

  @Override
  public CartFragmentModel get() {
      return newInstance(provider);
  }

  public static CartFragmentModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new CartFragmentModel_Factory(provider);
  }

  public static CartFragmentModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new CartFragmentModel(repositoryManager);
  }

  /**
   * Resolves the provider at call time, so each call gets whatever instance the provider supplies
   * then.
   */
  public static CartFragmentModel newInstance(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new CartFragmentModel(provider.get());
  }
}
