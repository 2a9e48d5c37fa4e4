/*
 * Hands out the view that SettingsModule was constructed with and checks it for null on every
 * call.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<SettingsContract.SettingsContractView> {
  private final SettingsModule module;

  public SettingsModule_ProvideViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.SettingsContractView get() {
    return provideView(module);
  }

  public static SettingsContract.SettingsContractView provideView(SettingsModule module) {
    // If the module was built with a null view, every call throws a NullPointerException here
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
    return new SettingsModule_ProvideViewFactory(module);
  }

  /**
   * Performs the same null-checked read as provideView; both go straight to the module.
   */
  public static SettingsContract.SettingsContractView proxyProvideView(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
