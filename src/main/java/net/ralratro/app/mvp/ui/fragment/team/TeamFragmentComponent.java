package net.ralratro.app.mvp.ui.fragment.team;

import dagger.Component;

/**
 * Depends on the app component for values that TeamFragmentModule does not provide.
 */
@com.jess.arms.a.c.b
@Component(modules = TeamFragmentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface TeamFragmentComponent {
    void inject(TeamFragment fragment);
}
