/*
 * Wraps GroupsModule.provideView as a factory; get returns the View2 the module was built with,
 * and a null there becomes a NullPointerException with the given message.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideViewFactory implements Factory<GroupsContract.View2> {

    private final GroupsModule module;

    public GroupsModule_ProvideViewFactory(GroupsModule module) {

        this.module = module;

    }

    @Override
    public GroupsContract.View2 get() {

        return provideInstance(module);

    }

    public static GroupsContract.View2 provideInstance(GroupsModule module) {

        return provideView(module);

    }

    public static GroupsModule_ProvideViewFactory create(GroupsModule module) {

        return new GroupsModule_ProvideViewFactory(module);

    }

    public static GroupsContract.View2 provideView(GroupsModule module) {

        // Because the module stores whatever view its constructor received, building GroupsModule
        // with null makes this throw at the first get.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");

    }

}
