/*
 * Creates UserModel objects from an IRepositoryManager obtained through the provider; get() and
 * provideInstance build a fresh model on each call, and newUserModel does the same from a manager
 * the caller already holds.
 */
package net.ralratro.app.mvp.ui.activity.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
    /**
     * Resolved once per created model; the factory keeps no model of its own, so any sharing must
     * come from a scoping wrapper such as DoubleCheck.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    public UserModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserModel get() {
        UserModel userModel = new UserModel(appManagerProvider.get());
        return userModel;
    }

    public static UserModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
        return new UserModel(appManagerProvider.get());
    }

    public static UserModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
        return new UserModel_Factory(appManagerProvider);
    }

    public static UserModel newUserModel(com.jess.arms.integration.IRepositoryManager appManager) {
        return new UserModel(appManager);
    }
}
