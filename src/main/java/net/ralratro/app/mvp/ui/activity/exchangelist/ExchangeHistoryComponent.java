/*
 * Declares the activity-scoped component that builds ExchangeHistoryActivity's dependencies from
 * ExchangeHistoryModule plus what AppComponent exposes.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ExchangeHistoryModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ExchangeHistoryComponent {

    void inject(ExchangeHistoryActivity exchangeHistoryActivity);

}
