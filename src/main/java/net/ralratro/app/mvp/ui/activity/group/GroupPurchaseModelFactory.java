/*
 * Builds GroupPurchaseModel instances from a repository manager provider. get creates a new model
 * on every call, so the component wraps this factory in DoubleCheck to share one model.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPurchaseModelFactory implements Factory<GroupPurchaseModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

  public GroupPurchaseModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public GroupPurchaseModel get() {      return create2(provider);  }

  public static GroupPurchaseModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> provider) {      return new GroupPurchaseModelFactory(provider);  }

  /**
   * Reads the provider on each call, so every model gets whatever manager the provider returns at
   * that moment.
   */
  public static GroupPurchaseModel create2(Provider<com.jess.arms.integration.IRepositoryManager> provider) {    return new GroupPurchaseModel(provider.get());  }

  /**
   * Skips the provider and builds a model from a manager the caller already holds.
   */
  public static GroupPurchaseModel newGroupPurchaseModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {    return new GroupPurchaseModel(repositoryManager);  }
}
