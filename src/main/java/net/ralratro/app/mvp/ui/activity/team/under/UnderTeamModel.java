/*
 * Fetches one page of the under-team list. Each call first maps the "users" domain key to the
 * business base URL in RetrofitUrlManager, then gets UserService from the repository manager and
 * returns its Observable. The request runs only once the Observable is subscribed.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

@com.jess.arms.di.scope.ActivityScope
public class UnderTeamModel extends BaseModel implements UnderTeamContract.Model {

    @Inject
    public UnderTeamModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserUnderTeamInfoBean>> getUnderTeamInfo(int type,String fcode, int pageNum, int pageSize) {
        RetrofitUrlManager.getInstance().putDomain("users",ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getGroupListByFCode(type,fcode,pageNum,pageSize);
    }
}
