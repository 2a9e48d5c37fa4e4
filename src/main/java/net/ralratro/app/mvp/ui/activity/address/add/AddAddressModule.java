/*
 * Holds the view handed in when the component is built. It exposes that view, plus AddAddressModel
 * as the Model contract, to the activity-scoped graph.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAddressModule {
    private AddAddressContract.View2 view;

    public AddAddressModule(AddAddressContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddAddressContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddAddressContract.Model provideModel(AddAddressModel model) {
        return model;
    }

}
