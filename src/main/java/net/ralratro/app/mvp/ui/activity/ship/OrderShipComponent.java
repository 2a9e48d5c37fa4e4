package net.ralratro.app.mvp.ui.activity.ship;

import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Scoped bindings live as long as the component built in setupActivityComponent.
 */
@ActivityScope
@Component(modules = OrderShipModule.class, dependencies = AppComponent.class)
public interface OrderShipComponent {
  void inject(OrderShipActivity activity);
}
