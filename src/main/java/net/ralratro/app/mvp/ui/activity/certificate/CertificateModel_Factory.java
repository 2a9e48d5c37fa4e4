/*
 * Creates CertificateModel instances for Dagger. get builds a model from the repository manager
 * its provider currently returns, and newInstance builds one from a manager the caller already
 * has.
 */
package net.ralratro.app.mvp.ui.activity.certificate;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateModel_Factory implements Factory<CertificateModel>{
	private final Provider<com.jess.arms.integration.IRepositoryManager> infoProvider;

	public CertificateModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> infoProvider){
		this.infoProvider = infoProvider;
	}

	public static CertificateModel newInstance(com.jess.arms.integration.IRepositoryManager info){
		return new CertificateModel(info);
	}

	public static CertificateModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> infoProvider){
		// Nothing is cached here: every get produces a separate model.
		return new CertificateModel(infoProvider.get());
	}

	public static CertificateModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> infoProvider){
		return new CertificateModel_Factory(infoProvider);
	}

	@Override
	public CertificateModel get(){
		return provideInstance(infoProvider);
	}

}
