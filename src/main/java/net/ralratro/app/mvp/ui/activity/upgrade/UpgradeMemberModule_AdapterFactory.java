/*
 * Dagger factory for the module's adapter binding. get() pulls the goods list from its provider,
 * hands it to UpgradeMemberModule.provideAdapter and rejects a null result.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public final class UpgradeMemberModule_AdapterFactory implements Factory<BaseRecyclerAdapter> {
    private final UpgradeMemberModule module;
    private final Provider<List<ActivityGoodsBean>> goodsListProvider;

    public UpgradeMemberModule_AdapterFactory(UpgradeMemberModule module, Provider<List<ActivityGoodsBean>> goodsListProvider) {
        this.module = module;
        this.goodsListProvider = goodsListProvider;
    }

    @Override
    public BaseRecyclerAdapter get() {
        // Each call re-reads goodsListProvider, so the adapter shares a list with others only if
        // that provider returns the same instance.
        return provideAdapter(module, goodsListProvider);
    }

    public static UpgradeMemberModule_AdapterFactory create(UpgradeMemberModule module, Provider<List<ActivityGoodsBean>> goodsListProvider) {
        return new UpgradeMemberModule_AdapterFactory(module, goodsListProvider);
    }

    /**
     * Provider resolution is split from the module call so that proxyAdapter can also be used with
     * a list already in hand.
     */
    public static BaseRecyclerAdapter provideAdapter(UpgradeMemberModule instance, Provider<List<ActivityGoodsBean>> goodsListProvider) {
        return proxyAdapter(instance, goodsListProvider.get());
    }

    public static BaseRecyclerAdapter proxyAdapter(UpgradeMemberModule instance, List<ActivityGoodsBean> goodsList) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideAdapter(goodsList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
