package net.ralratro.app.mvp.ui.fragment.home;

import dagger.Component;

/**
 * One inject call fills the fragment's presenter and adapter.
 */
@com.jess.arms.a.c.b
@Component(modules = HomeFragmentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
