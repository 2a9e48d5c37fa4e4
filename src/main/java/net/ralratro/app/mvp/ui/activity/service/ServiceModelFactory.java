/*
 * Builds ServiceModel objects for Dagger: get() goes through createModel() to the newInstance
 * overload that reads the IRepositoryManager provider and calls the @Inject constructor.
 */
package net.ralratro.app.mvp.ui.activity.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ServiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ServiceModel newInstance(IRepositoryManager repositoryManager) {  
    return new ServiceModel(repositoryManager);
  }

  public static ServiceModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {  
    // A new ServiceModel is constructed on each call, so whether one instance is shared across the
    // six service contracts depends on the ActivityScope binding that wraps this factory.
    return new ServiceModel(repositoryManagerProvider.get());
  }

  public static ServiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new ServiceModelFactory(repositoryManagerProvider);
  }

  public ServiceModel createModel() {  
    return newInstance(repositoryManagerProvider);
  }

  @Override
  public Object get() {  
    return createModel();
  }
}
