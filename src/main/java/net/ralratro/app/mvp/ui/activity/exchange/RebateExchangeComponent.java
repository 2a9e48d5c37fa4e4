package net.ralratro.app.mvp.ui.activity.exchange;

import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Building it requires the AppComponent instance. The activity calls inject from setupActivityComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = RebateExchangeModule.class, dependencies = AppComponent.class)
public interface RebateExchangeComponent {

  void inject(RebateExchangeActivity activity);

}
