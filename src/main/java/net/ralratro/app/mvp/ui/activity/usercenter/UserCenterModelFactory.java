/*
 * Builds a new UserCenterModel from a repository manager provider on every get, with no caching of
 * its own; UserCenterComponentImpl gets reuse by wrapping this factory in DoubleCheck.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModelFactory implements Factory {
  private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

  public UserCenterModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> provider) {

    this.provider = provider;
  }

  public static UserCenterModel newModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new UserCenterModel(repositoryManager);
  }

  /**
   * Resolves the provider once per call, so each model receives whatever the provider returns at
   * that moment.
   */
  public static UserCenterModel newModel(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new UserCenterModel(provider.get());
  }

  public static UserCenterModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    return new UserCenterModelFactory(provider);
  }

  public UserCenterModel createModel() {
    return newModel(provider);
  }

  @Override
  public Object get() {
    return createModel();
  }
}
