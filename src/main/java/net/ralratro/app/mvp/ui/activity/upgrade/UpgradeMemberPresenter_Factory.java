/*
 * Dagger factory for UpgradeMemberPresenter that combines constructor injection with field
 * injection. It builds the presenter from the model contract and the view, then fills five fields
 * (error handler, app manager, application, goods list, adapter) through the members injector's
 * static setters. All seven providers are held until get() and resolved anew on each call, in a
 * fixed order. newPresenter offers the constructor step alone.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public final class UpgradeMemberPresenter_Factory implements Factory<UpgradeMemberPresenter> {
    /**
     * Providers are held rather than values, so no dependency is created until a presenter is
     * actually requested.
     */
    private final Provider<UpgradeMemberContract.UpgradeMemberModelContract> modelContractProvider;
    private final Provider<UpgradeMemberContract.UpgradeMemberViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> managerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<ActivityGoodsBean>> goodsListProvider;
    private final Provider<BaseRecyclerAdapter> adapterProvider;

    public UpgradeMemberPresenter_Factory(Provider<UpgradeMemberContract.UpgradeMemberModelContract> modelContractProvider, Provider<UpgradeMemberContract.UpgradeMemberViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> managerProvider, Provider<Application> applicationProvider, Provider<List<ActivityGoodsBean>> goodsListProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
        this.modelContractProvider = modelContractProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.managerProvider = managerProvider;
        this.applicationProvider = applicationProvider;
        this.goodsListProvider = goodsListProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public UpgradeMemberPresenter get() {
        return providePresenter(modelContractProvider, viewProvider, errorHandlerProvider, managerProvider, applicationProvider, goodsListProvider, adapterProvider);
    }

    public static UpgradeMemberPresenter providePresenter(Provider<UpgradeMemberContract.UpgradeMemberModelContract> modelContractProvider, Provider<UpgradeMemberContract.UpgradeMemberViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> managerProvider, Provider<Application> applicationProvider, Provider<List<ActivityGoodsBean>> goodsListProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
        // The two constructor dependencies are resolved first, so the model and the view exist
        // before any field is set.
        UpgradeMemberPresenter presenter = new UpgradeMemberPresenter(modelContractProvider.get(), viewProvider.get());
        // Fields are assigned after construction, so they are still null while the presenter's
        // constructor runs and become usable only once this method returns.
        UpgradeMemberPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        UpgradeMemberPresenter_MembersInjector.injectManager(presenter, managerProvider.get());
        UpgradeMemberPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        // The list and the adapter come from separate providers. When both come from the module's
        // activity-scoped bindings, the adapter was built on this same list, so the presenter's
        // datas and the adapter's data are one object.
        UpgradeMemberPresenter_MembersInjector.injectGoodsList(presenter, goodsListProvider.get());
        UpgradeMemberPresenter_MembersInjector.injectAdapter(presenter, adapterProvider.get());
        return presenter;
    }

    public static UpgradeMemberPresenter_Factory create(Provider<UpgradeMemberContract.UpgradeMemberModelContract> modelContractProvider, Provider<UpgradeMemberContract.UpgradeMemberViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> managerProvider, Provider<Application> applicationProvider, Provider<List<ActivityGoodsBean>> goodsListProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
        return new UpgradeMemberPresenter_Factory(modelContractProvider, viewProvider, errorHandlerProvider, managerProvider, applicationProvider, goodsListProvider, adapterProvider);
    }

    /**
     * Returns a presenter with only the constructor arguments set; the five injected fields stay
     * null until the members injector runs on it.
     */
    public static UpgradeMemberPresenter newPresenter(UpgradeMemberContract.UpgradeMemberModelContract modelContract, UpgradeMemberContract.UpgradeMemberViewContract viewContract) {
        return new UpgradeMemberPresenter(modelContract, viewContract);
    }
}
