/*
 * Activity-scoped upgrade-screen model that hands the repository manager to BaseModel and declares
 * nothing else.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UpgradeMemberModel extends BaseModel implements UpgradeMemberContract.UpgradeMemberModelContract {

    @Inject
    public UpgradeMemberModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
