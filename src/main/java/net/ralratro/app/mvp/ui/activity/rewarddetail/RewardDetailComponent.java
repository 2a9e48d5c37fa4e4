/*
 * Declares the activity-scoped component that injects RewardDetailActivity, using
 * RewardDetailModule plus bindings taken from AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = RewardDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RewardDetailComponent {
    void inject(RewardDetailActivity activity);
}
