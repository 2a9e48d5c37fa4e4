/*
 * Declares the fragment-scoped injector that fills a GroupsFragment from GroupsModule plus the
 * application-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = GroupsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GroupsComponent {
    void inject(GroupsFragment fragment);
}
