/*
 * Creates TeamFragmentModel from a repository-manager provider. get() builds a new model and pulls
 * the manager afresh on every call. The team component wraps this factory in DoubleCheck, so there
 * it runs once per component. newInstance takes the manager directly, with no provider.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamFragmentModel_Factory implements Factory<TeamFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public TeamFragmentModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeamFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static TeamFragmentModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new TeamFragmentModel(repositoryManagerProvider.get());
  }

  public static TeamFragmentModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new TeamFragmentModel_Factory(repositoryManagerProvider);
  }

  public static TeamFragmentModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new TeamFragmentModel(repositoryManager);
  }
}
