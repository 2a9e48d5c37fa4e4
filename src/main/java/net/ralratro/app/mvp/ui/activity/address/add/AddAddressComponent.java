/*
 * Activity-scoped graph that takes AddAddressModule plus the app-wide AppComponent and fills one
 * AddAddressActivity per inject call.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AddAddressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AddAddressComponent {
    void inject(AddAddressActivity activity);
}
