/*
 * Activity-scoped component that combines LoginModule with the app-wide AppComponent. Its single
 * inject method fills in a LoginActivity's presenter.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = LoginModule.class, dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface LoginComponent {

    void inject(LoginActivity activity);

}
