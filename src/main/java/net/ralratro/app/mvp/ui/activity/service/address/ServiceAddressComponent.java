package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.Component;

/**
 * Each instance serves one injection of the activity.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ServiceAddressModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ServiceAddressComponent {
    void inject(ServiceAddressActivity activity);
}
