/*
 * Declares the activity-scoped component that injects SalesActivity from SalesModule and the
 * app-wide AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.Component;

/**
 * 业绩界面
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SalesModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SalesActivityComponent {
    void inject(SalesActivity activity);
}
