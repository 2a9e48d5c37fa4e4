/*
 * Declares the activity-scoped Dagger component that builds UserCenterActivity's dependencies from
 * UserCenterModule plus the app-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UserCenterModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UserCenterComponent {
    void inject(UserCenterActivity activity);
}
