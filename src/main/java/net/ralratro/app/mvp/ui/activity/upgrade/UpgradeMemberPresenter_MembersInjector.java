/*
 * Dagger members injector for UpgradeMemberPresenter that writes five dependencies straight into
 * its fields. injectMembers resolves each stored provider and passes the value to the matching
 * static setter, and the presenter factory calls the same setters after construction. Because the
 * setters assign fields directly, those fields must be visible from this package, and running
 * injection twice overwrites them.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public final class UpgradeMemberPresenter_MembersInjector implements MembersInjector<UpgradeMemberPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> managerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<ActivityGoodsBean>> goodsListProvider;
    private final Provider<BaseRecyclerAdapter> adapterProvider;

    public UpgradeMemberPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> managerProvider, Provider<Application> applicationProvider, Provider<List<ActivityGoodsBean>> goodsListProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.managerProvider = managerProvider;
        this.applicationProvider = applicationProvider;
        this.goodsListProvider = goodsListProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(UpgradeMemberPresenter instance) {
        // The order matches the factory's: error handler, app manager, application, goods list,
        // adapter. Each provider is resolved once per call.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectManager(instance, managerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectGoodsList(instance, goodsListProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * The return type is the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<UpgradeMemberPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> managerProvider, Provider<Application> applicationProvider, Provider<List<ActivityGoodsBean>> goodsListProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
        return new UpgradeMemberPresenter_MembersInjector(errorHandlerProvider, managerProvider, applicationProvider, goodsListProvider, adapterProvider);
    }

    public static void injectApplication(UpgradeMemberPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectManager(UpgradeMemberPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The list reference is stored without copying, so later additions to the list are seen
     * through the presenter's datas field.
     */
    public static void injectGoodsList(UpgradeMemberPresenter instance, List<ActivityGoodsBean> datas) {
        instance.datas = datas;
    }

    public static void injectErrorHandler(UpgradeMemberPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Takes the base adapter type, so the presenter sees the adapter only as a
     * BaseRecyclerAdapter.
     */
    public static void injectAdapter(UpgradeMemberPresenter instance, BaseRecyclerAdapter recyclerAdapter) {
        instance.adapter = recyclerAdapter;
    }
}
