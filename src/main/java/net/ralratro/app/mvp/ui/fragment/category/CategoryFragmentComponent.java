/*
 * Fragment-scoped Dagger component that takes app-wide objects from AppComponent and screen
 * bindings from CategoryFragmentModule to inject CategoryFragment.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        modules = CategoryFragmentModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CategoryFragmentComponent {
    void inject(CategoryFragment fragment);
}
