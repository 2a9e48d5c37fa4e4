/*
 * Dagger factory that builds AddressListModel from a repository-manager provider. get creates a
 * new model on every call through provideInstance and keeps no instance itself. newInstance is for
 * callers that already hold a repository manager.
 */
package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public AddressListModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AddressListModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get is called.
   */
  public static AddressListModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel_Factory(repositoryManagerProvider);
  }

  public static AddressListModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
