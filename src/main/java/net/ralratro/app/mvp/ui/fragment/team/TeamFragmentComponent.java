/*
 * Fragment-scoped injector for TeamFragment, built from TeamFragmentModule plus the app-wide
 * AppComponent.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = TeamFragmentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TeamFragmentComponent {
    void inject(TeamFragment fragment);
}
