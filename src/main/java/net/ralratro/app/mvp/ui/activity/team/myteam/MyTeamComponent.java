package net.ralratro.app.mvp.ui.activity.team.myteam;

import dagger.Component;

/**
 * 我的团队
 */
@com.jess.arms.a.c.a_2
@Component(
    modules = MyTeamModule.class,
    dependencies = com.jess.arms.a.a.a_2.class
)
public interface MyTeamComponent {
  /**
   * Called from setupActivityComponent to set the activity's presenter.
   */
  void inject(MyTeamActivity activity);
}
