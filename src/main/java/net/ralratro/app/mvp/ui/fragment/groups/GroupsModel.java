/*
 * Fetches one page of group items over Retrofit through the repository manager. Before each
 * request it maps the "users" domain name to the business base URL in RetrofitUrlManager. It then
 * picks the endpoint by page type.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;

@com.jess.arms.di.scope.FragmentScope
public class GroupsModel extends BaseModel implements GroupsContract.Model {

    @Inject
    public GroupsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<GroupsItemBean>>>> fetchGroups(int page_type, int page, int pageSize) {
        // Set on every call, so a changed business base URL is used by the next request.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());

        // Type 1 calls getGroupItemInfos and type 2 calls getUnusedGroupItemInfos. Any other type
        // returns null instead of an Observable.
        if (1 == page_type) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getGroupItemInfos(page, pageSize);
        } else if (2 == page_type) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getUnusedGroupItemInfos(page, pageSize);
        }
        return null;
    }
}
