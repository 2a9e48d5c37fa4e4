package net.ralratro.app.mvp.ui.activity.member;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = PurchaseMemberModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface PurchaseMemberComponent {

  /**
   * Each call sets a newly built presenter on the activity.
   */
  void inject(PurchaseMemberActivity activity);
}
