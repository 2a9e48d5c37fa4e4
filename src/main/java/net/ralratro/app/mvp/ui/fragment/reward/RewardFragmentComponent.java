/*
 * Declares the fragment-scoped injector that fills a RewardFragment from RewardFragmentModule and
 * objects exported by AppComponent.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = RewardFragmentModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RewardFragmentComponent {
    void inject(RewardFragment fragment);
}
