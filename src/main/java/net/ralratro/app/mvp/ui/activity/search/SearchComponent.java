package net.ralratro.app.mvp.ui.activity.search;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped. It depends on AppComponent for the repository manager, the error handler, the
 * app manager and the application.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {

    void inject(SearchActivity searchActivity);
}
