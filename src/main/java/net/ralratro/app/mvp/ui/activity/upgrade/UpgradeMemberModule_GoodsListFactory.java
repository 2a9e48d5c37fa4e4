/*
 * Dagger factory that asks the stored module for a goods list on each get() and refuses a null
 * result.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public final class UpgradeMemberModule_GoodsListFactory implements Factory<List<ActivityGoodsBean>> {
    private final UpgradeMemberModule module;

    public UpgradeMemberModule_GoodsListFactory(UpgradeMemberModule module) {
        this.module = module;
    }

    @Override
    public List<ActivityGoodsBean> get() {
        return provideGoodsList(module);
    }

    public static UpgradeMemberModule_GoodsListFactory create(UpgradeMemberModule module) {
        return new UpgradeMemberModule_GoodsListFactory(module);
    }

    /**
     * Delegates straight to proxyGoodsList, because the module method has no dependencies and
     * there is no provider to resolve.
     */
    public static List<ActivityGoodsBean> provideGoodsList(UpgradeMemberModule instance) {
        return proxyGoodsList(instance);
    }

    public static List<ActivityGoodsBean> proxyGoodsList(UpgradeMemberModule instance) {
        // The module builds a new ArrayList on every call, so without scoping two get() calls
        // return two separate lists.
        return Preconditions.checkNotNull(instance.provideGoodsList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
