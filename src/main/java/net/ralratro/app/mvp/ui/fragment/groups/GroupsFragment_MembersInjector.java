/*
 * Injects a GroupsFragment by taking a presenter from the given provider and passing it to
 * BaseFragmentMembersInjector.injectPresenter; GroupsComponentImpl performs the same step directly
 * with a presenter it builds itself.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {

    private final Provider<GroupsPresenter> provider;

    public GroupsFragment_MembersInjector(Provider<GroupsPresenter> provider) {

        this.provider = provider;

    }

    public static MembersInjector<GroupsFragment> create(Provider<GroupsPresenter> provider) {

        return new GroupsFragment_MembersInjector(provider);

    }

    @Override
    public void injectMembers(GroupsFragment groupsFragment) {

        // provider.get() runs on every call, so whether fragments share a presenter depends on the
        // provider passed to create.
        BaseFragmentMembersInjector.injectPresenter(groupsFragment, provider.get());

    }

}
