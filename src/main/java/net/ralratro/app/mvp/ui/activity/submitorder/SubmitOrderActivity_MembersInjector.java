/*
 * Injects a SubmitOrderActivity from three Providers: first the presenter through the shared
 * base-activity injector, then the layout manager and the adapter. The static inject helpers write
 * the activity's fields directly. DaggerSubmitOrderComponent calls those helpers itself and does
 * not use this class's instance path.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
    private final Provider<SubmitOrderPresenter> presenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<BaseRecyclerAdapter> adapterProvider;

    public SubmitOrderActivity_MembersInjector(Provider<SubmitOrderPresenter> presenterProvider,
                                               Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                               Provider<BaseRecyclerAdapter> adapterProvider) {
        this.presenterProvider=presenterProvider;
        this.layoutManagerProvider=layoutManagerProvider;
        this.adapterProvider=adapterProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<SubmitOrderActivity> create(
            Provider<SubmitOrderPresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<BaseRecyclerAdapter> adapterProvider) {
        return new SubmitOrderActivity_MembersInjector(presenterProvider,layoutManagerProvider,adapterProvider);
    }

    public static void injectLayoutManager(SubmitOrderActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(SubmitOrderActivity instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(SubmitOrderActivity activity) {
        // Each get happens at injection time, so whether the activity receives fresh or shared
        // objects depends on the providers passed to create.
        BaseActivityMembersInjector.injectPresenter(activity,presenterProvider.get());
        injectLayoutManager(activity, layoutManagerProvider.get());
        injectAdapter(activity, adapterProvider.get());
    }
}
