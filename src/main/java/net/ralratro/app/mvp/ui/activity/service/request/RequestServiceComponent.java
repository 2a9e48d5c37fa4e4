package net.ralratro.app.mvp.ui.activity.service.request;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope ties the scoped bindings to one component instance, and AppComponent must be
 * supplied as a dependency.
 */
@ActivityScope
@Component(modules = RequestServiceModule.class, dependencies = AppComponent.class)
public interface RequestServiceComponent {
    void inject(RequestServiceActivity activity);
}
