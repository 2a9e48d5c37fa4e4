package net.ralratro.app.mvp.ui.activity.exchange;

import com.jess.arms.a.a.a_2;

import dagger.Component;

/**
 * Building it requires the a_2 instance. The activity calls inject from setupActivityComponent.
 */
@com.jess.arms.a.c.a_2
@Component(modules = RebateExchangeModule.class, dependencies = a_2.class)
public interface RebateExchangeComponent {

  void inject(RebateExchangeActivity activity);

}
