package net.ralratro.app.mvp.ui.activity.search;


import dagger.Component;

/**
 * Activity-scoped. It depends on AppComponent for the repository manager, the error handler, the
 * app manager and the application.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SearchModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SearchComponent {

    void inject(SearchActivity searchActivity);
}
