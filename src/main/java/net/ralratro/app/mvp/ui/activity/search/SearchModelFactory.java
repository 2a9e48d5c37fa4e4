/*
 * Builds SearchModel objects for Dagger by pulling an IRepositoryManager from the provider and
 * handing it to the SearchModel constructor. get() goes through createModel() to the newInstance
 * overload that takes a provider.
 */
package net.ralratro.app.mvp.ui.activity.search;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SearchModel newInstance(IRepositoryManager repositoryManager) {  
    return new SearchModel(repositoryManager);
  }

  public static SearchModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {  
    // The provider is read and a new SearchModel is constructed on each call, so any sharing of
    // one model has to come from the scope of the binding that wraps this factory.
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new SearchModelFactory(repositoryManagerProvider);
  }

  public SearchModel createModel() {  
    return newInstance(repositoryManagerProvider);
  }

  @Override
  public Object get() {  
    return createModel();
  }
}
