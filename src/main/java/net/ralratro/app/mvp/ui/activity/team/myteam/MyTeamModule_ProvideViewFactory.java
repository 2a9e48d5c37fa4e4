/*
 * Adapts MyTeamModule's view binding to a Factory: get() goes through proxyProvideView to
 * provideView, which asks the module for its stored view and returns it.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamModule_ProvideViewFactory implements Factory<MyTeamContract.View2> {
    private final MyTeamModule module;

    public MyTeamModule_ProvideViewFactory(MyTeamModule module) {
        this.module = module;
    }

    @Override
    public MyTeamContract.View2 get() {
        return proxyProvideView(module);
    }

    public static MyTeamContract.View2 proxyProvideView(MyTeamModule instance) {
        return provideView(instance);
    }

    public static MyTeamContract.View2 provideView(MyTeamModule instance) {
        // The module keeps whatever its constructor received, so a null view is not caught when
        // the module is built but here, as a NullPointerException on the first get().
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyTeamModule_ProvideViewFactory create(MyTeamModule module) {
        return new MyTeamModule_ProvideViewFactory(module);
    }
}
