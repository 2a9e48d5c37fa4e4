/*
 * Assigns the presenter, layout manager and adapter to a RewardDetailActivity from three
 * providers. DaggerRewardDetailComponent calls the static inject methods directly, and the
 * presenter is set through BaseActivityMembersInjector.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;

public final class RewardDetailActivityMembersInjector implements MembersInjector<RewardDetailActivity> {
    private final Provider<RewardDetailPresenter> presenterProvider;

    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private final Provider<BaseRecyclerAdapter> adapterProvider;

    public RewardDetailActivityMembersInjector(
            Provider<RewardDetailPresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<BaseRecyclerAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<RewardDetailActivity> create(
            Provider<RewardDetailPresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<BaseRecyclerAdapter> adapterProvider) {
        return new RewardDetailActivityMembersInjector(
                presenterProvider, layoutManagerProvider, adapterProvider);
    }

    /**
     * Writes the activity's field directly, so the field must be visible from this package.
     */
    public static void injectLayoutManager(
            RewardDetailActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(
            RewardDetailActivity instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(RewardDetailActivity instance) {
        // Each call asks every provider for a new value, so whether the activity gets shared
        // objects depends on the providers passed to create. The presenter is set first, through
        // BaseActivityMembersInjector rather than a method in this class.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
