package net.ralratro.app.mvp.ui.activity.service;

import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new ServiceModel from the provider's current value. Nothing is cached in
 * this class.
 */
public final class ServiceModelFactory implements Factory {
  private final Provider<i> repositoryManagerProvider;

  public ServiceModelFactory(Provider<i> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ServiceModel newInstance(i repositoryManager) {  
    return new ServiceModel(repositoryManager);
  }

  /**
   * The provider is read once per call, so repeated calls may receive different instances.
   */
  public static ServiceModel newInstance(Provider<i> repositoryManagerProvider) {  
    return new ServiceModel(repositoryManagerProvider.get());
  }

  public static ServiceModelFactory create(Provider<i> repositoryManagerProvider) {  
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
