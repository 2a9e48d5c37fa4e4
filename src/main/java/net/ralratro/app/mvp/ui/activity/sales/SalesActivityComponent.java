package net.ralratro.app.mvp.ui.activity.sales;

import dagger.Component;

/**
 * 业绩界面
 */
@com.jess.arms.a.c.a_2
@Component(modules = SalesModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SalesActivityComponent {
    /**
     * The only entry point. Both SalesModule and the app component must be given to the builder.
     */
    void inject(SalesActivity activity);
}
