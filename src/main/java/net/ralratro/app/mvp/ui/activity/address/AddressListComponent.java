package net.ralratro.app.mvp.ui.activity.address;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped graph. Bindings not provided by AddressListModule, such as the repository
 * manager, come from AppComponent.
 */
@ActivityScope
@Component(modules = AddressListModule.class, dependencies = AppComponent.class)
public interface AddressListComponent {
    void inject(AddressListActivity addressListActivity);
}
