/*
 * Activity-scoped Dagger component that builds the presenter from WeChatCodeModule plus the
 * app-wide AppComponent and injects it into the activity.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = WeChatCodeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WeChatCodeComponent {
    void inject(WeChatCodeActivity activity);
}
