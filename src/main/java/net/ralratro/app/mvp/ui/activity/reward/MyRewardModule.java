package net.ralratro.app.mvp.ui.activity.reward;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view instance into the graph. The view given here must be non-null, or the view
 * factory throws on first use.
 */
@Module
public class MyRewardModule {
    private MyRewardContract.View2 view;

    public MyRewardModule(MyRewardContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyRewardContract.View2 provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyRewardContract.Model provideModel(MyRewardModel model) {
        return model;
    }

}
