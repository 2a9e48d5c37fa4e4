package net.ralratro.app.mvp.ui.activity.team.under;


import dagger.Component;

/**
 * Per-activity graph built on AppComponent. It only injects UnderTeamActivity.
 */
@com.jess.arms.a.c.a_2
@Component(modules = UnderTeamModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface UnderTeamComponent {
    void inject(UnderTeamActivity activity);
}
