/*
 * Sets SalesActivity's presenter through BaseActivityMembersInjector from a
 * Provider<SalesPresenter>. Each injectMembers call pulls a new value from that provider.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class SalesActivity_MembersInjector implements MembersInjector<SalesActivity> {
    private final Provider<SalesPresenter> presenterProvider;

    public SalesActivity_MembersInjector(Provider<SalesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SalesActivity> create(
            Provider<SalesPresenter> presenterProvider) {
        return new SalesActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SalesActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
