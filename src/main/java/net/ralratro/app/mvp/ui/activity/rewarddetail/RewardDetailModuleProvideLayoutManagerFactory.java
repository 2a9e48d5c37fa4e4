/*
 * Produces the detail screen's layout manager by calling the module's provideLayoutManager. Each
 * call creates a new one, and the component's DoubleCheck wrapper keeps one per component.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardDetailModuleProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final RewardDetailModule module;

    public RewardDetailModuleProvideLayoutManagerFactory(RewardDetailModule module) {
        this.module = module;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(module);
    }

    public static RewardDetailModuleProvideLayoutManagerFactory create(RewardDetailModule module) {
        return new RewardDetailModuleProvideLayoutManagerFactory(module);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return provideLayoutManager(module);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(RewardDetailModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(RewardDetailModule instance) {
        // If the module returns null, this throws a NullPointerException with the message shown.
        // The module calls view.getActivity() inside this call, so the view must return its
        // Activity when the provider is first asked.
        return Preconditions.checkNotNull(
                instance.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
