/*
 * Fills an after-sale fragment's presenter, layout manager and adapter from three providers. The
 * presenter field is set through the shared base-fragment injector. The layout manager and adapter
 * fields are set by the two static methods here, which the component in this package also calls
 * directly.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class AfterSaleFragment_MembersInjector implements MembersInjector<AfterSaleFragment> {
    private final Provider<AfterSaleFragmentPresenter> presenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<BaseRecyclerAdapter> adapterProvider;

    public AfterSaleFragment_MembersInjector(Provider<AfterSaleFragmentPresenter> presenterProvider1,
                                             Provider<RecyclerView.LayoutManager> layoutManagerProvider1,
                                             Provider<BaseRecyclerAdapter> adapterProvider1) {
        this.presenterProvider = presenterProvider1;
        this.layoutManagerProvider = layoutManagerProvider1;
        this.adapterProvider = adapterProvider1;
    }

    /**
     * Equivalent to the constructor: the providers are kept and not called yet.
     */
    public static MembersInjector<AfterSaleFragment> create(Provider<AfterSaleFragmentPresenter> presenterProvider,
                                                            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                                            Provider<BaseRecyclerAdapter> adapterProvider) {
        return new AfterSaleFragment_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
    }

    public static void injectLayoutManager(AfterSaleFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(AfterSaleFragment instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(AfterSaleFragment instance) {
        // The presenter is set first, through the base injector, and then the two local setters
        // run. Each get() happens here, once per fragment injected, so whether fragments share an
        // adapter depends on whether the adapter provider caches.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
