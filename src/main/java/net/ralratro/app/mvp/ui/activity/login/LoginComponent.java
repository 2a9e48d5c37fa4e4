package net.ralratro.app.mvp.ui.activity.login;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = LoginModule.class, dependencies = {com.jess.arms.a.a.a_2.class})
public interface LoginComponent {

    // The only injection target. build() needs both LoginModule and the app component first.
    void inject(LoginActivity activity);

}
