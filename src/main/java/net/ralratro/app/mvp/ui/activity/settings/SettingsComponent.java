package net.ralratro.app.mvp.ui.activity.settings;

import dagger.Component;


/**
 * Activity-scoped graph; AppComponent must supply everything SettingsModule does not provide.
 */
@com.jess.arms.a.c.a_2
@Component(modules = SettingsModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SettingsComponent {
  void inject(SettingsActivity activity);
}
