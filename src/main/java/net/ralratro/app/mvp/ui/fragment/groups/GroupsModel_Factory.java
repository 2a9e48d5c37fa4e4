/*
 * Builds GroupsModel objects from an IRepositoryManager provider; get and provideInstance fetch
 * the manager and construct a new model on every call, and GroupsComponentImpl wraps this factory
 * in DoubleCheck to keep a single one.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsModel_Factory implements Factory<GroupsModel> {

    private final Provider<com.jess.arms.integration.IRepositoryManager> provider;

    public GroupsModel_Factory(Provider<com.jess.arms.integration.IRepositoryManager> provider) {

        this.provider = provider;

    }

    @Override
    public GroupsModel get() {

        return provideInstance(provider);

    }

    public static GroupsModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> provider) {

        return new GroupsModel(provider.get());

    }

    public static GroupsModel_Factory create(Provider<com.jess.arms.integration.IRepositoryManager> provider) {

        return new GroupsModel_Factory(provider);

    }

    /**
     * Skips the provider for callers that already hold a repository manager.
     */
    public static GroupsModel newGroupsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        return new GroupsModel(repositoryManager);

    }

}
