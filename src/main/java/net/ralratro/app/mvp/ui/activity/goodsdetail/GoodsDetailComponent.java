package net.ralratro.app.mvp.ui.activity.goodsdetail;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope ties the cached model and view to a single component instance.
 */
@ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);
}
