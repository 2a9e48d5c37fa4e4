package net.ralratro.app.mvp.ui.fragment.sales;

import com.jess.arms.a.c.b;

import dagger.Component;

/**
 * 我的销售的Component
 */

@b
@Component(
        dependencies = com.jess.arms.a.a.a_2.class,
        modules = SalesFragmentModule.class
)
public interface SalesFragmentComponent {
    /**
     * Sets the fragment's presenter, layout manager and adapter.
     */
    void inject(SalesFragment salesFragment);
}
