/*
 * Fetches one page of monthly sales details over Retrofit. getSalesInfo registers the business
 * base URL under the domain key "users" with RetrofitUrlManager, then gets the UserService from
 * the repository manager and returns its Observable for the given page and size.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.SalesInfoBean;

@FragmentScope
public class SalesFragmentModel extends BaseModel implements SalesContract.Model {

    @Inject
    public SalesFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DataListBean<List<SalesInfoBean>>>> getSalesInfo(int page, int size) {
        // The mapping is rewritten on every call, so it uses whatever business base URL ApiUrls
        // holds at the moment of the request.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMonthlySalesDetail(page, size);
    }
}
