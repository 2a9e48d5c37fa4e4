/*
 * Dagger members injector that fills BaseFragment's presenter field. injectMembers takes a
 * presenter from the Provider given to create or the constructor and passes it to the static
 * injectPresenter, which other injectors can call directly.
 */
package net.ralratro.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> presenterProvider) {
        return new BaseFragmentMembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        injectPresenter(instance, this.mPresenterProvider.get());
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(
            BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
