/*
 * Binds the settings view passed to the constructor, and exposes SettingsModel as the contract
 * model; both bindings are in activity scope.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.Module;
import dagger.Provides;


@Module
public class SettingsModule {
    private SettingsContract.SettingsContractView view;

    public SettingsModule(SettingsContract.SettingsContractView view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingsContract.SettingsContractView provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SettingsContract.SettingsContractModel provideModel(SettingsModel model) {
        // Only forwards the injected SettingsModel, so this line fixes which class implements the
        // contract model.
        return model;
    }
}
