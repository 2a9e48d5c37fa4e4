/*
 * Supplies the View and Model bindings for the group purchase component, both scoped to the
 * activity.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupPurchaseModule {
    private GroupPurchaseContract.View2 view;

    /**
     * 构建GroupPurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GroupPurchaseModule(GroupPurchaseContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GroupPurchaseContract.View2 provideView() {
        return this.view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GroupPurchaseContract.Model provideModel(GroupPurchaseModel model) {
        return model;
    }
}
