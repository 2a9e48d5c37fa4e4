/*
 * Wraps GroupsModule.provideLayoutManager as a factory; each get asks the module for a new
 * LinearLayoutManager built from the view's context, and a null return becomes a
 * NullPointerException with the given message.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {

    private final GroupsModule module;

    public GroupsModule_ProvideLayoutManagerFactory(GroupsModule module) {

        this.module = module;

    }

    @Override
    public RecyclerView.LayoutManager get() {

        // No caching here, so two get calls give two layout managers; a layout manager can be
        // attached to only one RecyclerView, so a caller needing one shared instance must wrap
        // this factory.
        return provideInstance(module);

    }

    public static RecyclerView.LayoutManager provideInstance(GroupsModule module) {

        return provideLayoutManager(module);

    }

    public static GroupsModule_ProvideLayoutManagerFactory create(GroupsModule module) {

        return new GroupsModule_ProvideLayoutManagerFactory(module);

    }

    public static RecyclerView.LayoutManager provideLayoutManager(GroupsModule module) {

        return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");

    }

}
