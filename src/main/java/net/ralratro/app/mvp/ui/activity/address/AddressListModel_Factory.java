package net.ralratro.app.mvp.ui.activity.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds AddressListModel from a repository manager provider.
 */
public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressListModel get() {
    // Creates a new model on every call. Reuse within one activity depends on the scope the
    // component applies.
    return provideInstance(repositoryManagerProvider);
  }

  public static AddressListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel(repositoryManagerProvider.get());
  }

  public static AddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly from a manager instance, with no provider involved.
   */
  public static AddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
