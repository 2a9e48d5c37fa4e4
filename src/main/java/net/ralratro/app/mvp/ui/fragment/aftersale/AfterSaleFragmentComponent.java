package net.ralratro.app.mvp.ui.fragment.aftersale;

import dagger.Component;

@com.jess.arms.a.c.b
@Component(
        modules = AfterSaleFragmentModule.class,
        dependencies = com.jess.arms.a.a.a_2.class
)
public interface AfterSaleFragmentComponent {
    void inject(AfterSaleFragment fragment);
}
