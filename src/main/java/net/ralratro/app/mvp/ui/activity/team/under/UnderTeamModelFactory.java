/*
 * Builds UnderTeamModel objects by handing an IRepositoryManager to the model's constructor. get()
 * and provideInstance pull the manager from repositoryManagerProvider, while newInstance takes one
 * directly.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnderTeamModelFactory implements Factory<UnderTeamModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public UnderTeamModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnderTeamModel get() {
    // Nothing is cached here: each call constructs a new UnderTeamModel and asks the provider
    // again for the repository manager.
    return new UnderTeamModel(repositoryManagerProvider.get());
  }

  public static UnderTeamModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new UnderTeamModel(repositoryManagerProvider.get());
  }

  public static UnderTeamModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new UnderTeamModel(repositoryManager);
  }

  public static UnderTeamModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new UnderTeamModelFactory(repositoryManagerProvider);
  }
}
