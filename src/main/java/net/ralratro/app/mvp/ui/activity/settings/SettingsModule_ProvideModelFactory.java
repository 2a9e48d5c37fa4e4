/*
 * Resolves the settings contract model by taking a SettingsModel from its provider and passing it
 * through SettingsModule.provideModel. The static methods let a caller that already holds the
 * module skip creating a factory instance.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideModelFactory implements Factory<SettingsContract.SettingsContractModel> {
  private final SettingsModule module;
  private final Provider<SettingsModel> modelProvider;

  public SettingsModule_ProvideModelFactory(SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.SettingsContractModel get() {
    return provideInstance(module, modelProvider);
  }

  public static SettingsContract.SettingsContractModel provideInstance(SettingsModule module, Provider<SettingsModel> modelProvider) {
    // A SettingsModel is fetched from modelProvider on every call, before the module method
    // receives it.
    return provideModel(module, modelProvider.get());
  }

  public static SettingsContract.SettingsContractModel provideModel(SettingsModule module, SettingsModel model) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so the null never reaches the presenter.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_ProvideModelFactory create(SettingsModule module, Provider<SettingsModel> modelProvider) {
    return new SettingsModule_ProvideModelFactory(module, modelProvider);
  }
}
