package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = SubmitOrderModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SubmitOrderComponent {
	/**
	 * The only entry point: fills the activity's presenter, layout manager and adapter.
	 */
	void inject(SubmitOrderActivity activity);
}
