/*
 * Builds CertificatePresenter instances for Dagger. provideInstance takes the model and view from
 * their providers, constructs the presenter, and then sets its three injected fields through
 * CertificatePresenterFactory. newInstance uses only the constructor, so those fields stay null
 * and the presenter's requests get a null error handler. Each get builds a new presenter.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificatePresenter_Factory implements Factory<CertificatePresenter>{
	/**
	 * Providers are stored instead of values, so each get asks every provider again.
	 */
	private final Provider<CertificateContract.Model> modelProvider;
	private final Provider<CertificateContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private final Provider<Application> applicationProvider;

	public CertificatePresenter_Factory(Provider<CertificateContract.Model> modelProvider, 
			Provider<CertificateContract.View2> viewProvider, 
			Provider<RxErrorHandler> errorHandlerProvider, 
			Provider<com.jess.arms.integration.AppManager> appManagerProvider, 
			Provider<Application> applicationProvider){
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.appManagerProvider = appManagerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static CertificatePresenter newInstance(CertificateContract.Model model, CertificateContract.View2 view){
		return new CertificatePresenter(model, view);
	}

	public static CertificatePresenter provideInstance(Provider<CertificateContract.Model> modelProvider, Provider<CertificateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider){
		// The fields are set only after construction, so neither this constructor nor
		// BasePresenter's may use errorHandler, appManager or application.
		CertificatePresenter instance = new CertificatePresenter(modelProvider.get(), viewProvider.get());
		CertificatePresenterFactory.injectErrorHandler(instance, errorHandlerProvider.get());
		CertificatePresenterFactory.injectAppManager(instance, appManagerProvider.get());
		CertificatePresenterFactory.injectApplication(instance, applicationProvider.get());
		return instance;
	}

	public static CertificatePresenter_Factory create(Provider<CertificateContract.Model> modelProvider, Provider<CertificateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider){
		return new CertificatePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
	}

	@Override
	public CertificatePresenter get(){
		return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
	}

}
