/*
 * Dagger members injector for the activity: each injectMembers call takes one presenter from
 * presenterProvider and stores it through BaseActivityMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class WeChatCodeActivity_MembersInjector implements MembersInjector<WeChatCodeActivity> {
  private final Provider<WeChatCodePresenter> presenterProvider;

  public WeChatCodeActivity_MembersInjector(Provider<WeChatCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeChatCodeActivity> create(
      Provider<WeChatCodePresenter> presenterProvider) {
    return new WeChatCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeChatCodeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
