/*
 * Dagger component for the purchase screen, scoped to the activity, drawing on
 * PurchaseMemberModule and the app-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PurchaseMemberModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PurchaseMemberComponent {

  void inject(PurchaseMemberActivity activity);
}
