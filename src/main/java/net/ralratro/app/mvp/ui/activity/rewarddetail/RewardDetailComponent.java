package net.ralratro.app.mvp.ui.activity.rewarddetail;


import dagger.Component;

/**
 * Bindings marked with ActivityScope are cached per component instance. AppComponent supplies the
 * app-wide values.
 */
@com.jess.arms.a.c.a_2
@Component(modules = RewardDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface RewardDetailComponent {
    void inject(RewardDetailActivity activity);
}
