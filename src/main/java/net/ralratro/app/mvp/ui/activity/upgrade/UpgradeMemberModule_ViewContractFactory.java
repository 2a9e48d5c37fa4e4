/*
 * Dagger factory that hands out the view the module was constructed with, the same object on every
 * get().
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeMemberModule_ViewContractFactory implements Factory<UpgradeMemberContract.UpgradeMemberViewContract> {
    private final UpgradeMemberModule module;

    public UpgradeMemberModule_ViewContractFactory(UpgradeMemberModule module) {
        this.module = module;
    }

    @Override
    public UpgradeMemberContract.UpgradeMemberViewContract get() {
        return provideView(module);
    }

    public static UpgradeMemberModule_ViewContractFactory create(UpgradeMemberModule module) {
        return new UpgradeMemberModule_ViewContractFactory(module);
    }

    public static UpgradeMemberContract.UpgradeMemberViewContract provideView(UpgradeMemberModule instance) {
        // No providers are involved, because the view is already stored in the module.
        return proxyView(instance);
    }

    public static UpgradeMemberContract.UpgradeMemberViewContract proxyView(UpgradeMemberModule instance) {
        // Throws with this message if the module was constructed with a null view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
