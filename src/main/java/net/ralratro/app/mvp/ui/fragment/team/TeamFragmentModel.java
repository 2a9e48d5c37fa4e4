/*
 * Fetches one page of team members. It first points the "users" domain at the business base URL.
 * Levels 1 to 3 then call the group-list endpoint with the level, level 4 calls the branch-list
 * endpoint without one, and any other level returns null.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

@com.jess.arms.di.scope.FragmentScope
public class TeamFragmentModel extends BaseModel implements TeamContract.Model {
    @Inject
    public TeamFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserUnderTeamInfoBean>> getUserUnderTeamInfo(int teamLevel, int pageIndex, int pageSize) {
        // Runs on every call, so each request uses the business base URL current at that moment.
        RetrofitUrlManager.getInstance().putDomain("users",ApiUrls.getInstance().getBusinessBaseUrl());
        if (teamLevel==1||teamLevel==2||teamLevel==3){


            return mRepositoryManager.obtainRetrofitService(UserService.class)
                    .getGroupList( teamLevel, pageIndex, pageSize);
        }else if (4==teamLevel){

            return mRepositoryManager.obtainRetrofitService(UserService.class)
                    .getBranchList( pageIndex, pageSize);
        }else {
            return null;
        }

    }


}
