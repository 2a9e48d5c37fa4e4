/*
 * Hands out the LoginContract.View2 stored in a LoginModule by calling its provideLoginView
 * method.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.View2> {

    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginContract.View2 provideInstance(LoginModule module) {
        return proxyProvideLoginView(module);
    }

    public static LoginContract.View2 proxyProvideLoginView(LoginModule instance) {
        // A null view stored in the module surfaces here as a NullPointerException with this
        // message, at resolution time rather than when the module was built.
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    @Override
    public LoginContract.View2 get() {
        return provideInstance(module);
    }
}
