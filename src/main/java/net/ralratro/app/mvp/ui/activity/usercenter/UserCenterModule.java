/*
 * Supplies the presenter's view and model. The view is the object handed to the constructor; the
 * model is whatever UserCenterModel the graph builds, exposed under the contract interface.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractModel;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractView;

@Module
public class UserCenterModule {
    private UserCenterContractView view;

    /**
     * 构建UserCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserCenterModule(UserCenterContractView view) {
        // A null view is accepted here but later fails provideViewOrThrow's null check when the
        // view is requested.
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserCenterContractView provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserCenterContractModel provideModel(UserCenterModel model) {
        return model;
    }
}
