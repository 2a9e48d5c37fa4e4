/*
 * Activity-scoped component combining UpgradeMemberModule with AppComponent; its single method
 * injects an UpgradeMemberActivity.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import dagger.Component;

/**
 * 升级会员
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = UpgradeMemberModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UpgradeMemberComponent {
    void inject(UpgradeMemberActivity activity);

}
