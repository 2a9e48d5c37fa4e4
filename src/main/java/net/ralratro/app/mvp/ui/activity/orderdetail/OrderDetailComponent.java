package net.ralratro.app.mvp.ui.activity.orderdetail;

import dagger.Component;

/**
 * Built only through DaggerOrderDetailComponent.builder(), which needs the module and the
 * dependency.
 */
@com.jess.arms.a.c.a_2
@Component(modules = OrderDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
