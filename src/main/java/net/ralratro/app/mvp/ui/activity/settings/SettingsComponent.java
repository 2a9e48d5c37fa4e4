package net.ralratro.app.mvp.ui.activity.settings;

import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph; AppComponent must supply everything SettingsModule does not provide.
 */
@ActivityScope
@Component(modules = SettingsModule.class, dependencies = AppComponent.class)
public interface SettingsComponent {
  void inject(SettingsActivity activity);
}
