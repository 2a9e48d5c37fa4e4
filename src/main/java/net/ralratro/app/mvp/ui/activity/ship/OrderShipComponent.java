package net.ralratro.app.mvp.ui.activity.ship;

import dagger.Component;


/**
 * Scoped bindings live as long as the component built in setupActivityComponent.
 */
@com.jess.arms.a.c.a_2
@Component(modules = OrderShipModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface OrderShipComponent {
  void inject(OrderShipActivity activity);
}
