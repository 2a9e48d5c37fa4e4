/*
 * Activity-scoped Dagger component that needs SubmitOrderModule and AppComponent, with one
 * injection method for SubmitOrderActivity.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = SubmitOrderModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SubmitOrderComponent {
	void inject(SubmitOrderActivity activity);
}
