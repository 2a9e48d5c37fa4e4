/*
 * Supplies the groups screen's bindings from the View2 given at construction: the view itself, the
 * model, an item list, and an adapter and vertical layout manager built from the view's context.
 * Every binding is @FragmentScope, so a component that uses it hands the same instance to each
 * injection point.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.ui.adapter.GroupsAdapter;

/**
 * 只要启用了Component,就必须传入一个Module
 */
@Module
public class GroupsModule {
    private GroupsContract.View2 view;

    /**
     * 构建GroupsModule时,将View的实现类传进来,这样就可以提供View的依赖
     */
    public GroupsModule(GroupsContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<GroupsItemBean> list) {
        return new GroupsAdapter(view.getContext(),list);
    }
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    GroupsContract.Model provideModel(GroupsModel model) {
        // Exposes GroupsModel under the GroupsContract.Model interface the presenter depends on.
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    GroupsContract.View2 provideView() {
        return this.view;
    }


    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext());
    }
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<GroupsItemBean> provideList(){
        return new ArrayList<>();
    }
}
