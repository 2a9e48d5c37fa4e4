/*
 * Dagger module that keeps the View2 handed in by the screen and supplies it, and the injected
 * PayModel typed as the Model interface, to the activity-scoped graph.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private PayContract.View2 view;

    /**
     * 构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public PayModule(PayContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    PayContract.View2 providePayView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    PayContract.Model providePayModel(PayModel model) {
        return model;
    }


}
