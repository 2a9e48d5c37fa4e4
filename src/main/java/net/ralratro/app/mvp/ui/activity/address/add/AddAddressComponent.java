package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = AddAddressModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface AddAddressComponent {
    /**
     * Fills the activity's presenter; the builder needs the module and app component set first.
     */
    void inject(AddAddressActivity activity);
}
