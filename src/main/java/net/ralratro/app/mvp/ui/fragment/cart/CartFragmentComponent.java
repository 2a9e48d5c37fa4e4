package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.Component;

/**
 * Dagger graph for the cart fragment. CartFragmentModule supplies local bindings and the
 * dependency component supplies the rest.
 */
@com.jess.arms.a.c.b
@Component(modules = CartFragmentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface CartFragmentComponent {
    void inject(CartFragment fragment);
}
