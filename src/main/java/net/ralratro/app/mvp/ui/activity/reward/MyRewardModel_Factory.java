/*
 * Creates MyRewardModel objects from a provider of the repository manager. get and createModel
 * resolve the provider and build a new model on each call. newInstance takes a manager already in
 * hand, and create wraps a provider. Any sharing of one model comes from the caller, such as a
 * DoubleCheck wrapper.
 */
package net.ralratro.app.mvp.ui.activity.reward;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardModel_Factory implements Factory<MyRewardModel> {

  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyRewardModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public MyRewardModel createModel() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyRewardModel provideInstance(
   Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyRewardModel(repositoryManagerProvider.get());
  }

  public static MyRewardModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new MyRewardModel(repositoryManager);
  }

  public static MyRewardModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyRewardModel_Factory(repositoryManagerProvider);
  }

  @Override
  public MyRewardModel get() {
    return createModel();
  }
}
