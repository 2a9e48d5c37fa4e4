package net.ralratro.app.mvp.ui.activity.exchangelist;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = ExchangeHistoryModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ExchangeHistoryComponent {

    /**
     * Fills the activity's injected fields; they stay unset until this runs.
     */
    void inject(ExchangeHistoryActivity exchangeHistoryActivity);

}
