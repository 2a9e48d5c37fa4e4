package net.ralratro.app.mvp.ui.activity.team.under;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Per-activity graph built on AppComponent. It only injects UnderTeamActivity.
 */
@ActivityScope
@Component(modules = UnderTeamModule.class, dependencies = AppComponent.class)
public interface UnderTeamComponent {
    void inject(UnderTeamActivity activity);
}
