/*
 * Declares the activity-scoped component that combines OrderDetailModule bindings with those
 * exposed by AppComponent, with a single entry point that injects OrderDetailActivity.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
