/*
 * Declares the activity-scoped graph for the payment screen, built from PayModule on top of
 * AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import com.jess.arms.di.component.AppComponent;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);
}
