/*
 * Fragment-scoped injector for the sales screen, built from the app component and
 * SalesFragmentModule; its single method fills a SalesFragment's fields.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 我的销售的Component
 */

@FragmentScope
@Component(
        dependencies = com.jess.arms.di.component.AppComponent.class,
        modules = SalesFragmentModule.class
)
public interface SalesFragmentComponent {
    void inject(SalesFragment salesFragment);
}
