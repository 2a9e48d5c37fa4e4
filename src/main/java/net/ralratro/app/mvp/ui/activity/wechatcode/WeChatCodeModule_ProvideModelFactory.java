/*
 * Dagger factory behind the module's model binding: get takes a WeChatCodeModel from
 * modelProvider, passes it through module.provideModel and rejects a null result.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeChatCodeModule_ProvideModelFactory implements Factory<WeChatCodeContract.WeChatCodeContractModel> {
  private final WeChatCodeModule module;

  private final Provider<WeChatCodeModel> modelProvider;

  public WeChatCodeModule_ProvideModelFactory(WeChatCodeModule module, Provider<WeChatCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WeChatCodeContract.WeChatCodeContractModel provideModelFromProvider(WeChatCodeModule module, Provider<WeChatCodeModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static WeChatCodeContract.WeChatCodeContractModel provideModel(WeChatCodeModule instance, WeChatCodeModel model) {
    // provideModel returns its argument unchanged, so this check fails only when modelProvider
    // yields null, throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeChatCodeModule_ProvideModelFactory create(WeChatCodeModule module, Provider<WeChatCodeModel> modelProvider) {
    return new WeChatCodeModule_ProvideModelFactory(module, modelProvider);
  }

  public WeChatCodeContract.WeChatCodeContractModel getModel() {
    return provideModelFromProvider(module, modelProvider);
  }

  @Override
  public WeChatCodeContract.WeChatCodeContractModel get() {
    return getModel();
  }
}
