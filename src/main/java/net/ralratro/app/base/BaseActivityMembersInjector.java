/*
 * Dagger members injector that fills BaseActivity's presenter field. create wraps a presenter
 * Provider, and injectMembers asks it for a presenter on each call and passes it to the static
 * injectPresenter, which other injectors can call directly.
 */
package net.ralratro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<BaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseActivityMembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> presenterProvider) {
        return new BaseActivityMembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectPresenter(instance, this.mPresenterProvider.get());
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
