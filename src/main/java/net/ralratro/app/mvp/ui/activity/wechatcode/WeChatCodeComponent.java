package net.ralratro.app.mvp.ui.activity.wechatcode;


import dagger.Component;

/**
 * The activity scope ties the cached bindings to one component instance, which is one per
 * activity.
 */
@com.jess.arms.a.c.a_2
@Component(modules = WeChatCodeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WeChatCodeComponent {
    void inject(WeChatCodeActivity activity);
}
