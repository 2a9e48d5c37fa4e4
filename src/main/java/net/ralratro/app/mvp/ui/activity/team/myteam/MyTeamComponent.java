/*
 * Declares the activity-scoped injector for the My Team screen, built from MyTeamModule and
 * depending on AppComponent for shared services.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.Component;

/**
 * 我的团队
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = MyTeamModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MyTeamComponent {
  void inject(MyTeamActivity activity);
}
