package net.ralratro.app.mvp.ui.activity.upgrade;

import dagger.Component;

/**
 * 升级会员
 */
@com.jess.arms.a.c.a_2
@Component(modules = UpgradeMemberModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface UpgradeMemberComponent {
    /**
     * The activity's injected fields stay unset until this runs.
     */
    void inject(UpgradeMemberActivity activity);

}
