/*
 * Fragment-scoped Dagger component that uses the app component and AfterSaleFragmentModule to
 * inject the after-sale fragment.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        modules = AfterSaleFragmentModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface AfterSaleFragmentComponent {
    void inject(AfterSaleFragment fragment);
}
