package net.ralratro.app.mvp.ui.activity.pay;

import com.jess.arms.a.a.a_2;

import dagger.Component;

/**
 * Both the module and the app component must be supplied through the builder before inject can
 * run.
 */
@com.jess.arms.a.c.a_2
@Component(modules = PayModule.class, dependencies = a_2.class)
public interface PayComponent {
    void inject(PayActivity activity);
}
