/*
 * Dagger module for the upgrade-member screen, created with the view, that supplies
 * activity-scoped objects from it. These are a vertical list layout manager, an empty goods list,
 * an adapter built on that list, the view itself, and the model under its contract type.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;
import net.ralratro.app.mvp.ui.adapter.ActivityGoodsAdapter;

@Module
public class UpgradeMemberModule {
    /**
     * Held for the module's lifetime and read by both getActivity() calls, so it must be non-null
     * before the layout manager or adapter is provided.
     */
    private UpgradeMemberContract.UpgradeMemberViewContract view;

    public UpgradeMemberModule(UpgradeMemberContract.UpgradeMemberViewContract view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<ActivityGoodsBean> provideGoodsList() {
        return new ArrayList<ActivityGoodsBean>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<ActivityGoodsBean> list) {
        return new ActivityGoodsAdapter(view.getActivity(), R.layout.list_item_activity_goods_upgrade_member, list);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UpgradeMemberContract.UpgradeMemberViewContract provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UpgradeMemberContract.UpgradeMemberModelContract provideModelContract(UpgradeMemberModel model) {
        return model;
    }

}
