/*
 * Fetches the current user's team info through the UserService obtained from the repository
 * manager.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;

/**
 * 我的团队
 */
@com.jess.arms.di.scope.ActivityScope
public class MyTeamModel extends BaseModel implements MyTeamContract.Model {

  @Inject
  public MyTeamModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<UserTeamInfoBean>> getTeamInfo() {
    // Maps the "users" domain key to the business base URL on every call, before the service is
    // obtained, so requests that name this key are sent to that host.
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserTeamInfo();
  }
}
