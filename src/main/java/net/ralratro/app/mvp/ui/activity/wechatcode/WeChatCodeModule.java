/*
 * Dagger module supplying the screen's activity-scoped bindings: the view given to the constructor
 * and the injected WeChatCodeModel as the contract model.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;


import dagger.Module;
import dagger.Provides;

@Module
public class WeChatCodeModule {
    private WeChatCodeContract.WeChatCodeContractView view;

    /**
     * 构建WeChatCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public WeChatCodeModule(WeChatCodeContract.WeChatCodeContractView view) {
        // Held for the module's lifetime and returned unchanged by provideView.
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WeChatCodeContract.WeChatCodeContractView provideView() {
        return this.view;
    }

    /**
     * 将Model的实现类传进来,这样就可以提供Model的实现类给presenter
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    WeChatCodeContract.WeChatCodeContractModel provideModel(WeChatCodeModel model) {
        return model;
    }


}
