/*
 * Supplies View2 by calling the module's provideView and throws NullPointerException if it returns
 * null. Because the module returns its stored field, every get gives the same view object for one
 * module.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateModule_ProvideViewFactory implements Factory<CertificateContract.View2>{
	private final CertificateModule module;

	public CertificateModule_ProvideViewFactory(CertificateModule module){
		this.module = module;
	}

	@Override
	public CertificateContract.View2 get(){
		return provideInstance(module);
	}

	public static CertificateContract.View2 provideInstance(CertificateModule module){
		return proxyProvideView(module);
	}

	public static CertificateModule_ProvideViewFactory create(CertificateModule module){
		return new CertificateModule_ProvideViewFactory(module);
	}

	public static CertificateContract.View2 proxyProvideView(CertificateModule instance){
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
