/*
 * Copies five dependencies into a presenter's fields: the error handler, app manager, application,
 * item list and list adapter. Each static inject method sets one field directly. Code that already
 * holds the values, such as the component in this package, can call them one at a time without
 * building the injector. injectMembers instead pulls a value from each stored provider and applies
 * them in a fixed order. Every get() call happens at that moment, so a provider that does not
 * cache hands out a fresh object for each presenter.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;

public final class AfterSaleFragmentPresenter_MembersInjector implements MembersInjector<AfterSaleFragmentPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> armsManagerProvider;
    private final Provider<android.app.Application> applicationProvider;
    private final Provider<List<AfterSalesItemBean>> itemsProvider;
    private final Provider<BaseRecyclerAdapter> adapterProvider;

    /**
     * The providers are stored as given; none is called or checked for null until injectMembers
     * runs.
     */
    public AfterSaleFragmentPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider1,
                                                      Provider<com.jess.arms.integration.AppManager> armsManagerProvider1,
                                                      Provider<android.app.Application> applicationProvider1,
                                                      Provider<List<AfterSalesItemBean>> itemsProvider1,
                                                      Provider<BaseRecyclerAdapter> adapterProvider2) {
        this.errorHandlerProvider = errorHandlerProvider1;
        this.armsManagerProvider = armsManagerProvider1;
        this.applicationProvider = applicationProvider1;
        this.itemsProvider = itemsProvider1;
        this.adapterProvider = adapterProvider2;
    }

    /**
     * Does the same as the constructor: it only wraps the providers and fetches nothing.
     */
    public static MembersInjector<AfterSaleFragmentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider1, Provider<com.jess.arms.integration.AppManager> armsManagerProvider1, Provider<android.app.Application> applicationProvider1, Provider<List<AfterSalesItemBean>> itemsProvider2, Provider<BaseRecyclerAdapter> adapterProvider2) {
        return new AfterSaleFragmentPresenter_MembersInjector(errorHandlerProvider1, armsManagerProvider1, applicationProvider1, itemsProvider2, adapterProvider2);
    }

    public static void injectApplication(AfterSaleFragmentPresenter instance, android.app.Application application) {
        instance.application = application;
    }

    public static void injectArmsManager(AfterSaleFragmentPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The presenter keeps a reference to the list passed in, not a copy, so any other holder of
     * the same list sees its changes.
     */
    public static void injectItems(AfterSaleFragmentPresenter instance, List<AfterSalesItemBean> dataList) {
        instance.dataList = dataList;
    }

    public static void injectErrorHandler(AfterSaleFragmentPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectAdapter(AfterSaleFragmentPresenter instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(AfterSaleFragmentPresenter instance) {
        // Fields are filled in this order. If one get() throws, the fields set before it stay set
        // and the later ones remain unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectArmsManager(instance, armsManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectItems(instance, itemsProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
