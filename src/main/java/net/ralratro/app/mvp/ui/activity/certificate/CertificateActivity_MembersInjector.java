/*
 * Injects a CertificateActivity by taking a presenter from the provider and passing it to
 * BaseActivityMembersInjector.injectPresenter. Each injectMembers call asks the provider again, so
 * any reuse of one presenter depends on that provider.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class CertificateActivity_MembersInjector implements MembersInjector<CertificateActivity>{
	private final Provider<CertificatePresenter> presenterProvider;

	public CertificateActivity_MembersInjector(Provider<CertificatePresenter> presenterProvider){
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CertificateActivity> create(Provider<CertificatePresenter> presenterProvider){
		return new CertificateActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CertificateActivity instance){
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
	}

}
