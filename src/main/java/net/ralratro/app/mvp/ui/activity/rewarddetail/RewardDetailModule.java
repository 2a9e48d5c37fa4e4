/*
 * Supplies the detail screen's bindings from one view: the view itself, the model as its contract
 * type, an empty data list, a RebateDetailAdapter over that list, and a LinearLayoutManager. Every
 * binding is activity-scoped, so each one is created once per component.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;


import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;
import net.ralratro.app.mvp.ui.adapter.RebateDetailAdapter;

/**
 * Must be built with a view whose getActivity returns a live Activity. The adapter and layout
 * manager need that Activity as their Context.
 */
@Module
public class RewardDetailModule {
    private RewardDetailContract.View2 view;

    /**
     * 构建RewardDetailModule时,必须传入一个View
     */
    public RewardDetailModule(RewardDetailContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RewardDetailContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RewardDetailContract.Model provideModel(RewardDetailModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<DateRebateItemInfoBean> list) {
        // The list parameter is the scoped list from provideDataList, so the adapter starts empty
        // and shares that list object with the presenter's dataList.
        return new RebateDetailAdapter(view.getActivity(), R.layout.list_item_reward_detail, list);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager built with only a Context lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<DateRebateItemInfoBean> provideDataList() {
        return new ArrayList<>();
    }
}
