/*
 * Holds the screen's view and hands it, along with the concrete model, to the graph as their
 * contract interfaces, both bound once per activity scope.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;


import dagger.Module;
import dagger.Provides;

@Module
//构建GoodsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class GoodsDetailModule {
    private GoodsDetailContract.View2 view;

    /**
     * 构建GoodsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsDetailModule(GoodsDetailContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GoodsDetailContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    GoodsDetailContract.Model provideModel(GoodsDetailModel model) {
        return model;
    }
}
