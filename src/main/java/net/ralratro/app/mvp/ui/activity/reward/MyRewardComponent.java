package net.ralratro.app.mvp.ui.activity.reward;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Depends on AppComponent for shared app objects. Scoped bindings live as long as one component
 * instance.
 */
@Component(modules = MyRewardModule.class, dependencies = AppComponent.class)

@ActivityScope
public interface MyRewardComponent {

    void inject(MyRewardActivity activity);

}
