/*
 * Fills a ServiceDetailActivity's presenter by handing a value from the provider to
 * BaseActivityMembersInjector.injectPresenter. Each injectMembers call asks the provider again, so
 * whether activities share a presenter depends on the provider passed in.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class ServiceDetailActivityInjector implements MembersInjector<ServiceDetailActivity> {
    /**
     * Queried once per injectMembers call.
     */
    private final Provider<ServiceDetailPresenter> presenterProvider;

    public ServiceDetailActivityInjector(Provider<ServiceDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ServiceDetailActivity> create(Provider<ServiceDetailPresenter> presenterProvider) {
        return new ServiceDetailActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ServiceDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
