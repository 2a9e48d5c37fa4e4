/*
 * Dagger factory for WeChatCodeModel: get builds a new model each time from the repository manager
 * in infoProvider; single-instance behaviour comes only from the DoubleCheck wrapper the component
 * adds.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatCodeModel_Factory implements Factory<WeChatCodeModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> infoProvider;

  public WeChatCodeModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> info) {
    this.infoProvider = info;
  }

  public static WeChatCodeModel newInstance(com.jess.arms.integration.IRepositoryManager info) {
    return new WeChatCodeModel(info);
  }

  public static WeChatCodeModel newInstanceFromProvider(Provider<com.jess.arms.integration.IRepositoryManager> info) {
    return new WeChatCodeModel(info.get());
  }

  public static WeChatCodeModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> info) {
    return new WeChatCodeModel_Factory(info);
  }

  public WeChatCodeModel getModel() {
    return newInstanceFromProvider(infoProvider);
  }

  @Override
  public WeChatCodeModel get() {
    return getModel();
  }
}
