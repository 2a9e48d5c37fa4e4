/*
 * Lets a caller inject the goods-detail activity's presenter from a presenter provider, handing
 * the field write to the shared base-activity injector rather than setting it here.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class GoodsDetailActivityMembersInjector
    implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> presenterProvider;

  public GoodsDetailActivityMembersInjector(Provider<GoodsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> presenterProvider) {
    return new GoodsDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // The provider is asked on every call, so injecting twice asks it twice; whether both calls
    // yield one presenter depends on the provider passed in.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
