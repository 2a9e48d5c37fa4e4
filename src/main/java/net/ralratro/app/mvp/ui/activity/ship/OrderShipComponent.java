/*
 * Dagger component for the order shipment screen, built from OrderShipModule on top of
 * AppComponent, that injects OrderShipActivity.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import dagger.Component;


@com.jess.arms.di.scope.ActivityScope
@Component(modules = OrderShipModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OrderShipComponent {
  void inject(OrderShipActivity activity);
}
