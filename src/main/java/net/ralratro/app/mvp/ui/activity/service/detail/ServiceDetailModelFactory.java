/*
 * Supplies the screen's contract model. get asks the ServiceModel provider for an instance and
 * passes it through ServiceDetailModule.provideModel, rejecting a null result. Nothing is cached
 * here; ServiceDetailComponentImpl wraps this factory in DoubleCheck, so the model is made once
 * per component.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

public final class ServiceDetailModelFactory implements Factory {
    private final ServiceDetailModule module;

    private final Provider<ServiceModel> serviceModelProvider;

    public ServiceDetailModelFactory(ServiceDetailModule module, Provider<ServiceModel> serviceModelProvider) {
        this.module = module;
        this.serviceModelProvider = serviceModelProvider;
    }

    public static ServiceDetailContract.ServiceDetailModel provideModelFromProvider(
        ServiceDetailModule module, Provider<ServiceModel> serviceModelProvider) {
        return provideModel(module, serviceModelProvider.get());
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null;
     * otherwise the ServiceModel comes back typed as the contract interface.
     */
    public static ServiceDetailContract.ServiceDetailModel provideModel(ServiceDetailModule module, ServiceModel serviceModel) {
        return Preconditions.checkNotNull(
                module.provideModel(serviceModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceDetailModelFactory create(ServiceDetailModule module, Provider<ServiceModel> serviceModelProvider) {
        return new ServiceDetailModelFactory(module, serviceModelProvider);
    }

    public ServiceDetailContract.ServiceDetailModel createModel() {
        return provideModelFromProvider(module, serviceModelProvider);
    }

    /**
     * Raw Factory, so callers receive Object and must cast; each call runs the full chain again.
     */
    @Override
    public Object get() {
        return createModel();
    }
}
