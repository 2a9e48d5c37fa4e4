/*
 * Supplies the sales screen's view and model bindings to SalesActivityComponent. The view is the
 * object given to the constructor, and the Model contract is bound to the injected SalesModel.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.Module;
import dagger.Provides;

/**
 * 业绩
 */
@Module //构建SalesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class SalesModule {
    private SalesContract.View2 view;

    /**
     * 构建SalesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SalesModule(SalesContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SalesContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SalesContract.Model provideModel(SalesModel model) {
        return model;
    }
}
