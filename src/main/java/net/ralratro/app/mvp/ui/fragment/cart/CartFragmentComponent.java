/*
 * Dagger component for the cart screen; it combines CartFragmentModule with the AppComponent
 * bindings and injects CartFragment.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CartFragmentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CartFragmentComponent {
    void inject(CartFragment fragment);
}
