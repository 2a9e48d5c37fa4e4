/*
 * Dagger Factory for the category list adapter: it pulls the category list from its provider and
 * asks CategoryFragmentModule to build the adapter from it. get() makes a new adapter on every
 * call, so any one-per-scope caching has to come from a provider that wraps this factory.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;

public final class CategoryAdapterFactory implements Factory<BaseRecyclerAdapter> {
    private final CategoryFragmentModule module;

    private final Provider<List<CategoryBean>> listProvider;

    public CategoryAdapterFactory(CategoryFragmentModule module, Provider<List<CategoryBean>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    /**
     * A null from the module method becomes a NullPointerException carrying the given message.
     */
    public static BaseRecyclerAdapter provideAdapter(CategoryFragmentModule module, List<CategoryBean> list) {
        return Preconditions.checkNotNull(
                module.provideCategoryAdapter(list),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the list once per adapter, so a scoped list provider gives every adapter it builds
     * the same list.
     */
    public static BaseRecyclerAdapter provideAdapter(CategoryFragmentModule module, Provider<List<CategoryBean>> listProvider) {
        return provideAdapter(module, listProvider.get());
    }

    public static CategoryAdapterFactory create(CategoryFragmentModule module, Provider<List<CategoryBean>> listProvider) {
        return new CategoryAdapterFactory(module, listProvider);
    }

    @Override
    public BaseRecyclerAdapter get() {
        return provideInstance();
    }

    public BaseRecyclerAdapter provideInstance() {
        return provideAdapter(module, listProvider);
    }
}
