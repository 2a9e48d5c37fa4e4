/*
 * Turns the module's provideView into a Factory. get returns the view the module was built with,
 * checked for null. No provider input is needed because the module already holds the view.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupPurchaseModuleViewFactory implements Factory<GroupPurchaseContract.View2> {
  private final GroupPurchaseModule module;

  public GroupPurchaseModuleViewFactory(GroupPurchaseModule module) {
    this.module = module;
  }

  @Override
  public GroupPurchaseContract.View2 get() {      return provideInstance(module);  }

  public static GroupPurchaseContract.View2 provideInstance(GroupPurchaseModule module) {    return proxyProvideView(module);  }

  public static GroupPurchaseModuleViewFactory create(GroupPurchaseModule module) {      return new GroupPurchaseModuleViewFactory(module);  }

  /**
   * The module keeps the view it was constructed with, so a module built with null fails here with
   * NullPointerException.
   */
  public static GroupPurchaseContract.View2 proxyProvideView(GroupPurchaseModule instance) {    return Preconditions.checkNotNull(        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");  }
}
