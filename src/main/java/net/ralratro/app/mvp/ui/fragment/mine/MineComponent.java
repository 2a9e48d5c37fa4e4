/*
 * Fragment-scoped Dagger component combining AppComponent and MineModule to inject MineFragment.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = MineModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
