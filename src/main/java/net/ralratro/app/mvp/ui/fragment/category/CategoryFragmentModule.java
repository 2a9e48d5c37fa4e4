/*
 * Supplies the category screen's fragment-scoped bindings: the view passed in, the model under its
 * interface, an empty category list and a CategoryAdapter built on that list. Within one
 * component, the adapter and anything else injected with the list share a single list instance.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.ui.adapter.CategoryAdapter;

@Module
public class CategoryFragmentModule {

    private CategoryContract.CategoryView view;

    public CategoryFragmentModule(CategoryContract.CategoryView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideCategoryAdapter(List<CategoryBean> list) {
        // Reads the view's context when the adapter is provided, so injection has to happen while
        // the fragment is attached to its activity.
        return new CategoryAdapter(view.getContext(), R.layout.list_item_category_fragment, list);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CategoryContract.CategoryModel provideModel(CategoryFragmentModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CategoryContract.CategoryView provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<CategoryBean> provideCategoryList() {
        return new ArrayList<>();
    }
}
