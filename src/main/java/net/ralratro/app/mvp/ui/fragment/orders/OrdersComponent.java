/*
 * Fragment-scoped injector for the orders screen, built on the app component and the orders
 * module.
 */
package net.ralratro.app.mvp.ui.fragment.orders;


import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = OrdersFragmentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OrdersComponent {
    void inject(OrdersFragment fragment);
}
