/*
 * Produces the detail screen's item list by calling provideDataList on the module. Each call here
 * makes a new list; the single shared list comes from the component's DoubleCheck wrapper.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;

public final class RewardDetailModuleProvideDataListFactory implements Factory<List<DateRebateItemInfoBean>> {
    private final RewardDetailModule module;

    public RewardDetailModuleProvideDataListFactory(RewardDetailModule module) {
        this.module = module;
    }

    @Override
    public List<DateRebateItemInfoBean> get() {
        return provideDataList(module);
    }

    public static RewardDetailModuleProvideDataListFactory create(RewardDetailModule module) {
        return new RewardDetailModuleProvideDataListFactory(module);
    }

    public List<DateRebateItemInfoBean> getDataList() {
        return provideDataList(module);
    }

    public static List<DateRebateItemInfoBean> provideDataList(RewardDetailModule module) {
        return proxyProvideDataList(module);
    }

    public static List<DateRebateItemInfoBean> proxyProvideDataList(RewardDetailModule instance) {
        // If the module method returns null, this throws a NullPointerException with the message
        // shown instead of injecting null into the adapter and presenter.
        return Preconditions.checkNotNull(
                instance.provideDataList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
