package net.ralratro.app.mvp.ui.activity.goodsdetail;


import dagger.Component;

/**
 * ActivityScope ties the cached model and view to a single component instance.
 */
@com.jess.arms.a.c.a_2
@Component(modules = GoodsDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);
}
