/*
 * Dagger component for the settings screen, built from SettingsModule on top of AppComponent, that
 * injects SettingsActivity.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import dagger.Component;


@com.jess.arms.di.scope.ActivityScope
@Component(modules = SettingsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SettingsComponent {
  void inject(SettingsActivity activity);
}
