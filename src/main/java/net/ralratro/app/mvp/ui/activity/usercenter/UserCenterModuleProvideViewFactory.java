/*
 * Adapts UserCenterModule.provideView to a provider that returns the module's stored view on every
 * get and refuses null. provideView, createView and get all end in provideViewOrThrow, so every
 * path runs the same null check.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractView;

public final class UserCenterModuleProvideViewFactory implements Factory {
  private final UserCenterModule module;

  public UserCenterModuleProvideViewFactory(UserCenterModule module) {

    this.module = module;
  }

  public static UserCenterContractView provideView(UserCenterModule instance) {
    return provideViewOrThrow(instance);
  }

  public static UserCenterModuleProvideViewFactory create(UserCenterModule module) {
    return new UserCenterModuleProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with a null view.
   */
  public static UserCenterContractView provideViewOrThrow(UserCenterModule instance) {
    return Preconditions.checkNotNull(
            instance.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public UserCenterContractView createView() {
    return provideView(module);
  }

  @Override
  public Object get() {
    return createView();
  }
}
