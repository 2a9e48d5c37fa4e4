package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = UserCenterModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface UserCenterComponent {
    void inject(UserCenterActivity activity);
}
