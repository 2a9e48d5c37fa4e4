/*
 * Supplies the reward screen's activity-scoped bindings: the view object passed to the
 * constructor, and MyRewardModel exposed as the Model interface.
 */
package net.ralratro.app.mvp.ui.activity.reward;


import dagger.Module;
import dagger.Provides;

@Module
public class MyRewardModule {
    private MyRewardContract.View2 view;

    public MyRewardModule(MyRewardContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyRewardContract.View2 provideView() {
        return this.view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    MyRewardContract.Model provideModel(MyRewardModel model) {
        return model;
    }

}
