/*
 * Creates MineModel instances for Dagger. Each get() fetches a repository manager from the
 * provider and builds a new model with it; no caching happens here, so DaggerMineComponent wraps
 * this factory in DoubleCheck to keep one model. newInstance() builds a model straight from a
 * manager that is already at hand.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MineModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MineModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MineModel_Factory(repositoryManagerProvider);
  }

    /**
     * Looks up the repository manager afresh on each call, so two calls give two distinct models.
     */
    public MineModel createModel() {
        return provideInstance(repositoryManagerProvider);
    }

  public static MineModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }

  @Override
  public MineModel get() {
        return createModel();
  }

    public static MineModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
        return new MineModel(repositoryManagerProvider.get());
    }
}
