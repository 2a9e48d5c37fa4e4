/*
 * Turns MyRewardModule.provideView into a Factory. get, createView and provideView all lead to
 * provideViewChecked, which returns the module's view and throws a NullPointerException if the
 * module was built with a null view.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardModule_ProvideViewFactory
    implements Factory<MyRewardContract.View2> {
  private final MyRewardModule module;

  public MyRewardModule_ProvideViewFactory(MyRewardModule module) {
    this.module = module;
  }

  public MyRewardContract.View2 createView() {
    return provideView(module);
  }

  public static MyRewardContract.View2 provideView(MyRewardModule module) {
    return provideViewChecked(module);
  }

  public static MyRewardModule_ProvideViewFactory create(MyRewardModule module) {
    return new MyRewardModule_ProvideViewFactory(module);
  }

  /**
   * Each call reads the module again, so the result is whatever the module holds at that moment.
   */
  public static MyRewardContract.View2 provideViewChecked(MyRewardModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyRewardContract.View2 get() {
    return createView();
  }
}
