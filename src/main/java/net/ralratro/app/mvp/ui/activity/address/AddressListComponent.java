package net.ralratro.app.mvp.ui.activity.address;


import dagger.Component;

/**
 * Activity-scoped graph. Bindings not provided by AddressListModule, such as the repository
 * manager, come from AppComponent.
 */
@com.jess.arms.a.c.a_2
@Component(modules = AddressListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface AddressListComponent {
    void inject(AddressListActivity addressListActivity);
}
