/*
 * Wraps GroupsModule.provideAdapter as a factory: get pulls a list from listProvider and asks the
 * module for a new adapter each time, and provideAdapter turns a null return into a
 * NullPointerException carrying the given message.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;

public final class GroupsModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {

    private final GroupsModule module;

    private final Provider<List<GroupsItemBean>> listProvider;

    public GroupsModule_ProvideAdapterFactory(GroupsModule module, Provider<List<GroupsItemBean>> listProvider) {

        this.module = module;

        this.listProvider = listProvider;

    }

    @Override
    public BaseRecyclerAdapter get() {

        return provideInstance(module, listProvider);

    }

    public static BaseRecyclerAdapter provideInstance(GroupsModule module, Provider<List<GroupsItemBean>> listProvider) {

        // listProvider.get() runs on each call, so whether successive adapters share a list
        // depends on the provider given to create.
        return provideAdapter(module, listProvider.get());

    }

    public static GroupsModule_ProvideAdapterFactory create(GroupsModule module, Provider<List<GroupsItemBean>> listProvider) {

        return new GroupsModule_ProvideAdapterFactory(module, listProvider);

    }

    public static BaseRecyclerAdapter provideAdapter(GroupsModule module, List<GroupsItemBean> list) {

        // The module calls view.getContext() here, so this has to run after the view has a
        // context.
        return Preconditions.checkNotNull(module.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");

    }

}
