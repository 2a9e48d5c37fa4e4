package net.ralratro.app.mvp.ui.activity.reward;


import dagger.Component;

/**
 * Depends on AppComponent for shared app objects. Scoped bindings live as long as one component
 * instance.
 */
@Component(modules = MyRewardModule.class, dependencies = com.jess.arms.a.a.a_2.class)

@com.jess.arms.a.c.a_2
public interface MyRewardComponent {

    void inject(MyRewardActivity activity);

}
