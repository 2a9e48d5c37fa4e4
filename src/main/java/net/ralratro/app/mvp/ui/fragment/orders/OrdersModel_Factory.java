/*
 * Factory that builds OrdersModel from an IRepositoryManager supplied by its provider; newInstance
 * does the same with a manager passed in directly.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersModel_Factory implements Factory<OrdersModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appProvider;

  public OrdersModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OrdersModel get() {
    return provideInstance(appProvider);
  }

  public static OrdersModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    // A new OrdersModel is built on every get call, and the repository manager is looked up at
    // that moment.
    return new OrdersModel(appProvider.get());
  }

  public static OrdersModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> appProvider) {
    return new OrdersModel_Factory(appProvider);
  }

  public static OrdersModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new OrdersModel(repositoryManager);
  }
}
