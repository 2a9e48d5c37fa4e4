package net.ralratro.app.mvp.ui.activity.group;

import dagger.Component;

/**
 * Requires GroupPurchaseModule and the app-level component. One inject call fills the activity's
 * presenter.
 */
@com.jess.arms.a.c.a_2
@Component(modules = GroupPurchaseModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface GroupPurchaseComponent {
    void inject(GroupPurchaseActivity activity);
}
