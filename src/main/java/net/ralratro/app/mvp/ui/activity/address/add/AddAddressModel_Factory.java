/*
 * Creates AddAddressModel instances for the injection graph from a provider of the repository
 * manager.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressModel_Factory implements Factory<AddAddressModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public AddAddressModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddAddressModel get() {
    // Builds a new model on every call. Any single-instance behaviour comes from whatever wraps
    // this factory, such as DoubleCheck in DaggerAddAddressComponent.
    return provideInstance(repositoryManagerProvider);
  }

  public static AddAddressModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new AddAddressModel(repositoryManagerProvider.get());
  }

  public static AddAddressModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new AddAddressModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager directly instead of through a provider, for callers that already
   * hold one.
   */
  public static AddAddressModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new AddAddressModel(repositoryManager);
  }
}
