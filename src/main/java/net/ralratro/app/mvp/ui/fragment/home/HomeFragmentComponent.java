/*
 * Declares a fragment-scoped Dagger component that takes bindings from HomeFragmentModule and
 * AppComponent to inject a HomeFragment.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = HomeFragmentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
