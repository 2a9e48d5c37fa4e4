/*
 * Dagger module for the login screen: it returns the view handed to its constructor and exposes
 * the injected UserModel as the LoginContract.Model, both scoped to the activity.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LoginContract.View2 provideLoginView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(UserModel model) {
        return model;
    }
}
