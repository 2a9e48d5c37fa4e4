/*
 * Activity-scoped Dagger component that combines AddressListModule with the app-wide AppComponent
 * and injects an AddressListActivity.
 */
package net.ralratro.app.mvp.ui.activity.address;


import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AddressListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AddressListComponent {
    void inject(AddressListActivity addressListActivity);
}
