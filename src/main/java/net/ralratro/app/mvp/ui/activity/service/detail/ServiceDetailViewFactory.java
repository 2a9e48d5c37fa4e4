/*
 * Supplies the view held by ServiceDetailModule and creates nothing itself; get, createView and
 * provideView all reach provideViewNonNull.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDetailViewFactory implements Factory {
    private final ServiceDetailModule module;

    public ServiceDetailViewFactory(ServiceDetailModule module) {
        this.module = module;
    }

    public static ServiceDetailContract.ServiceDetailView provideView(ServiceDetailModule module) {
        return provideViewNonNull(module);
    }

    public static ServiceDetailViewFactory create(ServiceDetailModule module) {
        return new ServiceDetailViewFactory(module);
    }

    /**
     * If the module was built with a null view, this throws NullPointerException with the message
     * below instead of returning null. For example, new ServiceDetailModule(null) fails on the
     * first get.
     */
    public static ServiceDetailContract.ServiceDetailView provideViewNonNull(ServiceDetailModule module) {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ServiceDetailContract.ServiceDetailView createView() {
        return provideView(module);
    }

    @Override
    public Object get() {
        return createView();
    }
}
