/*
 * Declares the activity-scoped injector that fills MyRewardActivity, using MyRewardModule together
 * with the app-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.reward;


import dagger.Component;

@Component(modules = MyRewardModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)

@com.jess.arms.di.scope.ActivityScope
public interface MyRewardComponent {

    void inject(MyRewardActivity activity);

}
