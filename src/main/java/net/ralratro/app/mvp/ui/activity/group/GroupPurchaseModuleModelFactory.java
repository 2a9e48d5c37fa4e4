/*
 * Turns the module's provideModel into a Factory. get takes the concrete model from its provider,
 * passes it through the module and checks the result for null. The static methods give the same
 * path with or without a factory instance.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupPurchaseModuleModelFactory implements Factory<GroupPurchaseContract.Model> {
  private final GroupPurchaseModule module;

  private final Provider<GroupPurchaseModel> modelProvider;

  public GroupPurchaseModuleModelFactory(GroupPurchaseModule module, Provider<GroupPurchaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupPurchaseContract.Model get() {      return provideInstance(module, modelProvider);  }

  /**
   * Reads the model provider on each call. Sharing one instance is left to the DoubleCheck wrapper
   * the component places around this factory.
   */
  public static GroupPurchaseContract.Model provideInstance(GroupPurchaseModule module, Provider<GroupPurchaseModel> modelProvider) {    return proxyProvideModel(module, modelProvider.get());  }

  public static GroupPurchaseModuleModelFactory create(GroupPurchaseModule module, Provider<GroupPurchaseModel> modelProvider) {      return new GroupPurchaseModuleModelFactory(module, modelProvider);  }

  /**
   * A null from provideModel throws NullPointerException with this message instead of reaching the
   * presenter.
   */
  public static GroupPurchaseContract.Model proxyProvideModel(GroupPurchaseModule instance, GroupPurchaseModel model) {    return Preconditions.checkNotNull(        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");  }
}
