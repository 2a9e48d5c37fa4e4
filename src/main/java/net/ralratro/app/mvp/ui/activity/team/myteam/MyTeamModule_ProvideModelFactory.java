/*
 * Supplies MyTeamContract.Model by taking a MyTeamModel from the provider and passing it through
 * the module's provideModel. get() and the static provideModelFromProvider run those same two
 * steps, while provideModel takes a model that is already built.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTeamModule_ProvideModelFactory implements Factory<MyTeamContract.Model> {
    private final MyTeamModule module;
    private final Provider<MyTeamModel> modelProvider;

    public MyTeamModule_ProvideModelFactory(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyTeamContract.Model get() {
        return provideModel(module, modelProvider.get());
    }

    public static MyTeamContract.Model provideModelFromProvider(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static MyTeamContract.Model provideModel(MyTeamModule module, MyTeamModel model) {
        // A null result from the module throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyTeamModule_ProvideModelFactory create(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
        return new MyTeamModule_ProvideModelFactory(module, modelProvider);
    }
}
