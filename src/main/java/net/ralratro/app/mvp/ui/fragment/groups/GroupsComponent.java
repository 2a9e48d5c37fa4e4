package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.Component;

@com.jess.arms.a.c.b
@Component(modules = GroupsModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface GroupsComponent {
    /**
     * Only the fragment's presenter is injected; this needs GroupsModule and the app component.
     */
    void inject(GroupsFragment fragment);
}
