package net.ralratro.app.mvp.ui.activity.rewarddetail;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Bindings marked with ActivityScope are cached per component instance. AppComponent supplies the
 * app-wide values.
 */
@ActivityScope
@Component(modules = RewardDetailModule.class, dependencies = AppComponent.class)
public interface RewardDetailComponent {
    void inject(RewardDetailActivity activity);
}
