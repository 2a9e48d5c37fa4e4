/*
 * Creates SalesFragmentModel instances from a repository-manager provider. get() and
 * provideInstance read the provider and build a new model on each call, while newInstance takes
 * the manager directly. The component wraps create() in a caching provider, which keeps a single
 * model per component.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesFragmentModelFactory implements Factory<SalesFragmentModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider;

  public SalesFragmentModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SalesFragmentModel get() {
    return provideInstance(dependencyProvider);
  }

  public static SalesFragmentModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
    return new SalesFragmentModel(dependencyProvider.get());
  }

  public static SalesFragmentModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> dependencyProvider) {
    return new SalesFragmentModelFactory(dependencyProvider);
  }

  public static SalesFragmentModel newInstance(com.jess.arms.integration.IRepositoryManager dependency) {
    return new SalesFragmentModel(dependency);
  }
}
