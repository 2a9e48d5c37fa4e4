/*
 * Declares the activity-scoped injector, built from GroupPurchaseModule and AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.group;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = GroupPurchaseModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GroupPurchaseComponent {
    void inject(GroupPurchaseActivity activity);
}
