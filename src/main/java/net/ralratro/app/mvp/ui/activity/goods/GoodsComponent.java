package net.ralratro.app.mvp.ui.activity.goods;

import dagger.Component;

/**
 * Its builder needs a GoodsModule and an instance of the dependency type before build().
 */
@Component(modules = GoodsModule.class,dependencies = com.jess.arms.a.a.a_2.class)
@com.jess.arms.a.c.a_2
public interface GoodsComponent {
    void inject(GoodsActivity activity);
}
