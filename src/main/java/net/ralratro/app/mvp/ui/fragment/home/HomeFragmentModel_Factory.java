/*
 * Creates HomeFragmentModel instances from a repository manager. get and provideInstance pull a
 * manager from the provider and build a new model on every call. Any caching comes from the
 * caller, such as the DoubleCheck wrapper in DaggerHomeFragmentComponent. newHomeFragmentModel
 * builds a model from a manager the caller already has.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public HomeFragmentModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static HomeFragmentModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // The provider is read at call time, not when the factory is created, so a provider set up
    // later is still seen.
    return new HomeFragmentModel(repositoryManagerProvider.get());
  }

  public static HomeFragmentModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new HomeFragmentModel_Factory(repositoryManagerProvider);
  }

  /** Proxies {@link HomeFragmentModel#HomeFragmentModel(com.jess.arms.integration.IRepositoryManager)}. */
  public static HomeFragmentModel newHomeFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new HomeFragmentModel(repositoryManager);
  }
}
