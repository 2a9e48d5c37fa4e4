/*
 * Creates OrderDetailModel from a provider of IRepositoryManager. get and provideInstance read the
 * provider on every call and return a new model each time. DaggerOrderDetailComponent wraps this
 * factory in DoubleCheck, so the component builds only one model. newInstance takes a manager the
 * caller already holds.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static OrderDetailModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    // No null check here. A null manager is caught one level down, by the
    // RepositoryManagerProvider in the component.
    return new OrderDetailModel(repositoryManagerProvider.get());
  }

  public static OrderDetailModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link OrderDetailModel#OrderDetailModel(com.jess.arms.integration.IRepositoryManager)}
   */
  public static OrderDetailModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
