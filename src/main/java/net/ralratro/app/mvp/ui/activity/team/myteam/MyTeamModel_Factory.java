/*
 * Builds a MyTeamModel around the repository manager, either from a stored provider through get
 * and provideInstance, or from a manager passed in directly through provideModel.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamModel_Factory implements Factory<MyTeamModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyTeamModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyTeamModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Each call asks the provider for the manager and returns a new MyTeamModel; nothing is cached
   * here.
   */
  public static MyTeamModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyTeamModel(repositoryManagerProvider.get());
  }

  public static MyTeamModel provideModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new MyTeamModel(repositoryManager);
  }

  /**
   * Only stores the provider; the manager is not fetched until get is called.
   */
  public static MyTeamModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyTeamModel_Factory(repositoryManagerProvider);
  }
}
