/*
 * Wraps GroupsModule.provideModel: get pulls a GroupsModel from modelProvider and returns it as
 * GroupsContract.Model, null-checking the module's result. GroupsComponentImpl feeds it a
 * DoubleCheck GroupsModel provider and wraps the result in DoubleCheck too, so each component uses
 * a single model.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideModelFactory implements Factory<GroupsContract.Model> {

    private final GroupsModule module;

    private final Provider<GroupsModel> modelProvider;

    public GroupsModule_ProvideModelFactory(GroupsModule module, Provider<GroupsModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;

    }

    @Override
    public GroupsContract.Model get() {

        return provideInstance(module, modelProvider);

    }

    public static GroupsContract.Model provideInstance(GroupsModule module, Provider<GroupsModel> modelProvider) {

        // Model identity comes entirely from modelProvider; this factory adds no caching of its
        // own.
        return provideModel(module, modelProvider.get());

    }

    public static GroupsModule_ProvideModelFactory create(GroupsModule module, Provider<GroupsModel> modelProvider) {

        return new GroupsModule_ProvideModelFactory(module, modelProvider);

    }

    public static GroupsContract.Model provideModel(GroupsModule module, GroupsModel model) {

        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");

    }

}
