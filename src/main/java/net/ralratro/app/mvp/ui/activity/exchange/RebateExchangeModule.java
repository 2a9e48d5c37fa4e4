/*
 * Dagger module that keeps the view handed to its constructor and, under activity scope, offers it
 * and the RebateExchangeModel, bound as the contract's model interface, to the presenter.
 */
package net.ralratro.app.mvp.ui.activity.exchange;


import dagger.Module;
import dagger.Provides;

@Module
public class RebateExchangeModule {
    private ExchangeContract.ExchangeView view;

    /**
     * 构建ExchangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RebateExchangeModule(ExchangeContract.ExchangeView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ExchangeContract.ExchangeView provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ExchangeContract.ExchangeModel provideModel(RebateExchangeModel model) {
        return model;
    }

}
