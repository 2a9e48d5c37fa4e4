/*
 * Supplies GoodsModel instances built from a repository manager. get and provideInstance call the
 * provider and construct a new GoodsModel each time, and DaggerGoodsComponent wraps the factory in
 * DoubleCheck so one instance is kept. newInstance skips the provider when a manager is already at
 * hand.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsModelFactory implements Factory<GoodsModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public GoodsModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GoodsModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static GoodsModel provideInstance(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new GoodsModel(repositoryManagerProvider.get());
  }

  public static GoodsModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new GoodsModelFactory(repositoryManagerProvider);
  }

  public static GoodsModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new GoodsModel(repositoryManager);
  }
}
