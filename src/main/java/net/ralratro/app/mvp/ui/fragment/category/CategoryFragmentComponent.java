package net.ralratro.app.mvp.ui.fragment.category;

import dagger.Component;

/**
 * Needs CategoryFragmentModule and the app component. inject fills the fragment's fields.
 */
@com.jess.arms.a.c.b
@Component(
        modules = CategoryFragmentModule.class,
        dependencies = com.jess.arms.a.a.a_2.class)
public interface CategoryFragmentComponent {
    void inject(CategoryFragment fragment);
}
