/*
 * Declares the activity-scoped graph built from UnderTeamModule on top of AppComponent; its single
 * method injects UnderTeamActivity.
 */
package net.ralratro.app.mvp.ui.activity.team.under;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UnderTeamModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UnderTeamComponent {
    void inject(UnderTeamActivity activity);
}
