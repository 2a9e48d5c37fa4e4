/*
 * Wraps GroupsModule.provideList as a factory; every get returns a new empty ArrayList from the
 * module, and a null return would become a NullPointerException with the given message.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.GroupsItemBean;

public final class GroupsModule_ProvideListFactory implements Factory<List<GroupsItemBean>> {

    private final GroupsModule module;

    public GroupsModule_ProvideListFactory(GroupsModule module) {

        this.module = module;

    }

    @Override
    public List<GroupsItemBean> get() {

        return provideInstance(module);

    }

    public static List<GroupsItemBean> provideInstance(GroupsModule module) {

        // Sharing one list between the adapter and other holders needs a memoizing wrapper around
        // this factory, because it does not cache.
        return provideList(module);

    }

    public static GroupsModule_ProvideListFactory create(GroupsModule module) {

        return new GroupsModule_ProvideListFactory(module);

    }

    public static List<GroupsItemBean> provideList(GroupsModule module) {

        return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");

    }

}
