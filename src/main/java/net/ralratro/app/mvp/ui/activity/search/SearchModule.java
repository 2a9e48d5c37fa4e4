/*
 * Dagger module that keeps the View2 handed in at construction and exposes both it and an injected
 * SearchModel as SearchContract types, each under ActivityScope.
 */
package net.ralratro.app.mvp.ui.activity.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private SearchContract.View2 view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchModule(SearchContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchContract.View2 provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SearchContract.Model provideModel(SearchModel model){
        // Returns the concrete SearchModel unchanged, bound to the Model interface.
        return model;
    }
}
