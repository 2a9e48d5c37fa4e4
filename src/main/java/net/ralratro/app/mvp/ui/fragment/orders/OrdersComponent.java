package net.ralratro.app.mvp.ui.fragment.orders;


import dagger.Component;

/**
 * One instance per fragment, under FragmentScope. App-level bindings come from AppComponent.
 */
@com.jess.arms.a.c.b
@Component(modules = OrdersFragmentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface OrdersComponent {
    void inject(OrdersFragment fragment);
}
