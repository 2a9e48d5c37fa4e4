/*
 * Builds SettingsModel objects from an IRepositoryManager provider. get and provideInstance read
 * the provider on each call, while newInstance takes a repository manager that is already
 * resolved.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class SettingsModel_Factory implements Factory<SettingsModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SettingsModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingsModel get() {
    // Every get returns a new SettingsModel, so any reuse has to come from a caching wrapper
    // around this factory.
    return provideInstance(repositoryManagerProvider);
  }

  public static SettingsModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SettingsModel(repositoryManagerProvider.get());
  }

  public static SettingsModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SettingsModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets a caller construct the model directly when it already holds the repository manager,
   * without going through the provider.
   */
  public static SettingsModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new SettingsModel(repositoryManager);
  }
}
