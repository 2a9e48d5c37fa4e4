/*
 * Supplies the team fragment's dependencies: the view passed in at construction, the model, a
 * linear layout manager, an empty member list and a member adapter built on that list. Each of the
 * five bindings is fragment-scoped, so Dagger reuses one instance of each within the component.
 */
package net.ralratro.app.mvp.ui.fragment.team;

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
public class TeamFragmentModule {
    /**
     * Kept for the module's lifetime; provideAdapter and provideLayoutManager read its context
     * only when they are called.
     */
    private TeamContract.View2 view;

    /**
     * 构建 TeamFragmentModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public TeamFragmentModule(TeamContract.View2 view) {
        this.view = view;
    }

    /**
     * The items argument is the scoped list from provideUserList, so the adapter shows the same
     * list object that is injected into the presenter.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<UserUnderTeamInfoBean.DataBean> items) {
        return new TeamMemberAdapter(view.getContext(), items);
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    TeamContract.Model provideModel(TeamFragmentModel model) {
        return model;
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    TeamContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext());
    }


    @Provides
    @com.jess.arms.di.scope.FragmentScope
    List<UserUnderTeamInfoBean.DataBean> provideUserList() {
        return new ArrayList<>();
    }
}
