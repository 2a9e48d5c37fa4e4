/*
 * Declares the activity-scoped injector for the search screen, built from SearchModule on top of
 * the app component's bindings.
 */
package net.ralratro.app.mvp.ui.activity.search;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SearchModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SearchComponent {

    void inject(SearchActivity searchActivity);
}
