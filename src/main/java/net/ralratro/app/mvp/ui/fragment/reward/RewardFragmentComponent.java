package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.Component;

/**
 * Has a single inject target. The app-level component supplies everything the module does not.
 */
@com.jess.arms.a.c.b
@Component(modules = RewardFragmentModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface RewardFragmentComponent {
    void inject(RewardFragment fragment);
}
