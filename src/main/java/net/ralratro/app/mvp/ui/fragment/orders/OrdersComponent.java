package net.ralratro.app.mvp.ui.fragment.orders;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * One instance per fragment, under FragmentScope. App-level bindings come from AppComponent.
 */
@FragmentScope
@Component(modules = OrdersFragmentModule.class, dependencies = AppComponent.class)
public interface OrdersComponent {
    void inject(OrdersFragment fragment);
}
