/*
 * Dagger module that hands out the view given to its constructor, the activity itself on this
 * screen, and exposes PurchaseMemberModel as the contract model, both once per activity scope.
 */
package net.ralratro.app.mvp.ui.activity.member;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseMemberModule {

    private PurchaseMemberContract.View2 view;

    public PurchaseMemberModule(PurchaseMemberContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    PurchaseMemberContract.View2 provideView(){
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    PurchaseMemberContract.Model provideModel(PurchaseMemberModel model){
        return model;
    }
}
