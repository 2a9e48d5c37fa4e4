/*
 * Creates the goods-detail model from a repository-manager provider. get and provideInstance read
 * the provider and build a new model on every call. Any sharing therefore comes from the memoizing
 * wrapper the component puts around this factory.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailModelFactory implements Factory<GoodsDetailModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appProvider;

  public GoodsDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GoodsDetailModel get() {
    return provideInstance(appProvider);
  }

  public static GoodsDetailModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    return new GoodsDetailModel(appProvider.get());
  }

  public static GoodsDetailModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    return new GoodsDetailModelFactory(appProvider);
  }

  /**
   * Skips the provider when the caller already holds the manager.
   */
  public static GoodsDetailModel newInstance(com.jess.arms.integration.IRepositoryManager app) {
    return new GoodsDetailModel(app);
  }
}
