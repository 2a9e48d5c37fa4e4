/*
 * Dagger factory for the list layout manager that calls the module on each get() and refuses a
 * null result.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeMemberModule_LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final UpgradeMemberModule module;

    public UpgradeMemberModule_LayoutManagerFactory(UpgradeMemberModule module) {
        this.module = module;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(module);
    }

    public static UpgradeMemberModule_LayoutManagerFactory create(UpgradeMemberModule module) {
        return new UpgradeMemberModule_LayoutManagerFactory(module);
    }

    /**
     * No dependencies are resolved here; the module reads its own stored view to obtain the
     * activity.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(UpgradeMemberModule instance) {
        return proxyLayoutManager(instance);
    }

    public static RecyclerView.LayoutManager proxyLayoutManager(UpgradeMemberModule instance) {
        // Each call builds a new LinearLayoutManager, which suits RecyclerView's rule that one
        // manager is attached to only one list. A null return throws with this message.
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
