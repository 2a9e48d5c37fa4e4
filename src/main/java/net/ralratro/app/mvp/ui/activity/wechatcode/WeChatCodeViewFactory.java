/*
 * Supplies the screen's contract view by asking `WeChatCodeModule` for it on every `get()`. A null
 * result is rejected instead of being injected.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeChatCodeViewFactory implements Factory<WeChatCodeContract.WeChatCodeContractView> {
  private final WeChatCodeModule module;

  public WeChatCodeViewFactory(WeChatCodeModule module) {
    this.module = module;
  }

  @Override
  public WeChatCodeContract.WeChatCodeContractView get() {
    return provideInstance(module);
  }

  public static WeChatCodeContract.WeChatCodeContractView provideInstance(WeChatCodeModule module) {
    return proxyProvideView(module);
  }

  public static WeChatCodeViewFactory create(WeChatCodeModule module) {
    return new WeChatCodeViewFactory(module);
  }

  /**
   * `checkNotNull` throws a `NullPointerException` with the given message if `provideView()`
   * returns null, so the module must have a view ready before injection runs.
   */
  public static WeChatCodeContract.WeChatCodeContractView proxyProvideView(WeChatCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
