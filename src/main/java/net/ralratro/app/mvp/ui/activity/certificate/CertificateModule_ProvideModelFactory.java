/*
 * Supplies CertificateContract.Model by taking a CertificateModel from its provider and passing it
 * through the module's provideModel. The result is null-checked, so a null model throws
 * NullPointerException with the given message instead of reaching the presenter.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificateModule_ProvideModelFactory implements Factory<CertificateContract.Model>{
	private final CertificateModule module;
	private final Provider<CertificateModel> modelProvider;

	public CertificateModule_ProvideModelFactory(CertificateModule module, Provider<CertificateModel> modelProvider){
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public CertificateContract.Model get(){
		return provideInstance(module, modelProvider);
	}

	public static CertificateContract.Model provideInstance(CertificateModule module, Provider<CertificateModel> modelProvider){
		// Calls modelProvider.get each time; whether the same model is reused depends on that
		// provider.
		return proxyProvideModel(module, modelProvider.get());
	}

	public static CertificateModule_ProvideModelFactory create(CertificateModule module, Provider<CertificateModel> modelProvider){
		return new CertificateModule_ProvideModelFactory(module, modelProvider);
	}

	public static CertificateContract.Model proxyProvideModel(CertificateModule instance, CertificateModel model){
		return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

}
