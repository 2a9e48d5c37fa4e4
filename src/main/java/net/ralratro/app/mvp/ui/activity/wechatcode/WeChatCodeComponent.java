package net.ralratro.app.mvp.ui.activity.wechatcode;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The activity scope ties the cached bindings to one component instance, which is one per
 * activity.
 */
@ActivityScope
@Component(modules = WeChatCodeModule.class, dependencies = AppComponent.class)
public interface WeChatCodeComponent {
    void inject(WeChatCodeActivity activity);
}
