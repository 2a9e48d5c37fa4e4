/*
 * Supplies the login screen's LoginContract.Model for Dagger by resolving a UserModel from the
 * provider and passing it through LoginModule.provideLoginModel. get() and provideInstance take
 * the same route, and the proxy step is where a null result is rejected.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginContract.Model> {

    private final LoginModule module;
    private final Provider<UserModel> userModelProvider;

    public LoginModelFactory(LoginModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    public static LoginContract.Model provideInstance(LoginModule module, Provider<UserModel> userModelProvider) {
        // The provider is queried on every call, so whether the UserModel is shared depends on how
        // that provider was built.
        return proxyProvideLoginModel(module, userModelProvider.get());
    }

    public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, UserModel userModel) {
        return Preconditions.checkNotNull(instance.provideLoginModel(userModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModelFactory create(LoginModule module, Provider<UserModel> userModelProvider) {
        return new LoginModelFactory(module, userModelProvider);
    }

    @Override
    public LoginContract.Model get() {
        return provideInstance(module, userModelProvider);
    }
}
