/*
 * Dagger factory that creates a CartFragmentPresenter from the model and view and then fills its
 * five injected fields. get() reads all seven providers in a fixed order: the constructor
 * arguments first, then the members through the static setters of
 * CartFragmentPresenter_MembersInjector. The presenter is therefore fully wired before it is
 * returned. The AppManager provider fills the presenter field named imageLoader, and the adapter
 * provider fills cartRepository.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ShopCartBean;

public final class CartFragmentPresenter_Factory implements Factory<CartFragmentPresenter> {
    private final Provider<CartFragmentContract.Model> modelProvider;

    private final Provider<CartFragmentContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<List<ShopCartBean>> listProvider;

    private final Provider<BaseRecyclerAdapter> adapterProvider;

    /**
     * The constructor only stores the providers. Nothing is resolved until get(), so building the
     * factory creates no model, view or adapter.
     */
    public CartFragmentPresenter_Factory(Provider<CartFragmentContract.Model> modelProvider,
            Provider<CartFragmentContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<List<ShopCartBean>> listProvider,
            Provider<BaseRecyclerAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public CartFragmentPresenter get() {
        // Delegates to the provider overload of newInstance, so every get() builds a new presenter
        // and reads each provider again.
        return newInstance(modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                listProvider,
                adapterProvider);
    }

    public static CartFragmentPresenter_Factory create(Provider<CartFragmentContract.Model> modelProvider,
                                                       Provider<CartFragmentContract.View2> viewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                       Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<List<ShopCartBean>> listProvider,
                                                       Provider<BaseRecyclerAdapter> adapterProvider) {
        return new CartFragmentPresenter_Factory(modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                listProvider,
                adapterProvider);
    }

    /**
     * This overload builds a presenter from a ready model and view but leaves errorHandler,
     * imageLoader, application, shopCartList and cartRepository unset. A caller that uses it must
     * fill them, for example with CartFragmentPresenter_MembersInjector.injectMembers.
     */
    public static CartFragmentPresenter newInstance(CartFragmentContract.Model model,
                                                      CartFragmentContract.View2 rootView) {
        return new CartFragmentPresenter(model, rootView);
    }

    public static CartFragmentPresenter newInstance(Provider<CartFragmentContract.Model> modelProvider,
                                                      Provider<CartFragmentContract.View2> viewProvider,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<List<ShopCartBean>> listProvider,
                                                      Provider<BaseRecyclerAdapter> adapterProvider) {
        // The members are set only after the constructor returns, so code in the presenter's
        // constructor cannot rely on any of the five injected fields.
        CartFragmentPresenter instance = new CartFragmentPresenter(modelProvider.get(), viewProvider.get());
        CartFragmentPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        // The AppManager instance lands in the field named imageLoader.
        CartFragmentPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        CartFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // With the FragmentScope list binding, this is the same list instance that
        // CartFragmentModule.provideAdapter received.
        CartFragmentPresenter_MembersInjector.injectList(instance, listProvider.get());
        // The adapter goes into the presenter field cartRepository. With the scoped adapter
        // binding, it is the same adapter that CartFragment_MembersInjector puts into the
        // fragment's cartAdapter.
        CartFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
}
