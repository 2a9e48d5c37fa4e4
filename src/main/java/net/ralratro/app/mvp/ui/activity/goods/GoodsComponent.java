/*
 * Declares the activity-scoped Dagger component that injects GoodsActivity from GoodsModule and
 * AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import dagger.Component;

@Component(modules = GoodsModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.ActivityScope
public interface GoodsComponent {
    void inject(GoodsActivity activity);
}
