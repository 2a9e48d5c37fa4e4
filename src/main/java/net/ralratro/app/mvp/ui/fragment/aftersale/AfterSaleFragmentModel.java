/*
 * Fetches one page of after-sale items from the user service through the repository manager, after
 * first pointing the "users" domain key at the business base URL.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;

@com.jess.arms.di.scope.FragmentScope
public class AfterSaleFragmentModel extends BaseModel implements AfterSaleFragmentContract.Model {

    @Inject
    public AfterSaleFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DataListBean<List<AfterSalesItemBean>>>> requestAfterSales(int current, int pageSize) {
        // RetrofitUrlManager swaps in the URL registered for a domain key on requests that carry
        // that key. Setting the mapping on every call means it is in place before each request is
        // built.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAfterSalesList(current, pageSize);
    }
}
