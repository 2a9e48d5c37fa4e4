package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.Component;

/**
 * Needs MineModule and the app-level component, and injects only MineFragment.
 */
@com.jess.arms.a.c.b
@Component(modules = MineModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
