/*
 * Fetches category data from the goods service through the repository manager and returns the
 * Retrofit observables unchanged, leaving scheduling to the presenter. Each call first maps the
 * "goods" domain name to the current goods base URL in RetrofitUrlManager. Requests that name that
 * domain then go to whatever URL ApiUrls reports at call time.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.NewDataListBean;

@com.jess.arms.di.scope.FragmentScope
public class CategoryFragmentModel extends BaseModel implements CategoryContract.CategoryModel {
    @Inject
    public CategoryFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> fetchCategoryTree(int parentId) {
        // Must run before the service call so the mapping is in place when the request is built.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getProductSubCategories(parentId);
    }

    @Override
    public Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> fetchCategoryPage(int pageNum, int pageSize, int catClass, int catId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProductCategories(pageNum, pageSize, catClass, catId);
    }
}
