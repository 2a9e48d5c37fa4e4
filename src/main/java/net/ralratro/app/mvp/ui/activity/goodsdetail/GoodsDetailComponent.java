/*
 * Activity-scoped graph for the goods-detail screen that combines its module with the app
 * component and injects the activity.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);
}
