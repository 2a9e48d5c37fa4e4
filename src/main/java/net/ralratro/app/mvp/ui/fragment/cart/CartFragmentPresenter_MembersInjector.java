/*
 * Dagger members injector for CartFragmentPresenter's field dependencies. injectMembers reads each
 * of its five providers once and writes the results straight into the presenter's fields through
 * static setters. CartFragmentPresenter_Factory reuses the same setters after it constructs a
 * presenter, so the field names and setter wiring here must stay in step with the presenter class.
 * The assignments are direct field writes, so those fields must be visible within the package.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ShopCartBean;

public final class CartFragmentPresenter_MembersInjector implements MembersInjector<CartFragmentPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<List<ShopCartBean>> listProvider;

    private final Provider<BaseRecyclerAdapter> adapterProvider;

    /**
     * The constructor stores the providers only; they are resolved later in injectMembers.
     */
    public CartFragmentPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                 Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<List<ShopCartBean>> listProvider,
                                                 Provider<BaseRecyclerAdapter> adapterProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CartFragmentPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                    Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<List<ShopCartBean>> listProvider,
                                                    Provider<BaseRecyclerAdapter> adapterProvider) {
        return new CartFragmentPresenter_MembersInjector(rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                listProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(CartFragmentPresenter instance) {
        // Fields are set in a fixed order, each from a new provider read. Calling injectMembers a
        // second time overwrites all five with whatever the providers supply then.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectList(instance, listProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectErrorHandler(CartFragmentPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The AppManager argument is stored in the field named imageLoader.
     */
    public static void injectImageLoader(CartFragmentPresenter instance,
                                         com.jess.arms.integration.AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(CartFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the list reference itself as shopCartList. With the scoped list binding, this is the
     * instance that CartFragmentModule also hands to the adapter provider.
     */
    public static void injectList(CartFragmentPresenter instance, List<ShopCartBean> list) {
        instance.shopCartList = list;
    }

    /**
     * The adapter is stored in the presenter field named cartRepository.
     */
    public static void injectAdapter(CartFragmentPresenter instance, BaseRecyclerAdapter adapter) {
        instance.cartRepository = adapter;
    }
}
