/*
 * Supplies the activity-scoped bindings for the team screen: the view is whatever instance was
 * passed to the constructor, and the model binding hands back the injected MyTeamModel unchanged.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;


import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamModule {
    private MyTeamContract.View2 view;

    /**
     * 构建MyTeamModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyTeamModule(MyTeamContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyTeamContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyTeamContract.Model provideModel(MyTeamModel model) {
        return model;
    }
}
