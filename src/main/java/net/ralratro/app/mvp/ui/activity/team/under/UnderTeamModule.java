/*
 * Holds the View2 passed in and exposes the team screen's bindings: the view itself, the model
 * under its contract type, a LinearLayoutManager, an empty member list and a TeamMemberAdapter
 * built over that list. Every binding carries ActivityScope, so a component using this module
 * creates each one once and shares it.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;
import net.ralratro.app.mvp.ui.adapter.TeamMemberAdapter;

@Module
//构建UnderTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class UnderTeamModule {
    private UnderTeamContract.View2 view;

    /**
     * 构建UnderTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UnderTeamModule(UnderTeamContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UnderTeamContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UnderTeamContract.Model provideModel(UnderTeamModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<UserUnderTeamInfoBean.DataBean> provideDatas() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<UserUnderTeamInfoBean.DataBean> datas) {
        // Receives the list from the provideDatas binding, which is also the binding
        // UnderTeamPresenterFactory injects as teamList.
        return new TeamMemberAdapter(view.getActivity(), datas);
    }
}
