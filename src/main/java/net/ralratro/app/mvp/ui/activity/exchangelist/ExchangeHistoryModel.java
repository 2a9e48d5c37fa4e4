/*
 * Supplies the exchange history presenter with data. One call returns a page of exchanged items,
 * the other the remaining exchange times and quota. Both go through a UserService Retrofit service
 * taken from the repository manager. Before each request it registers the business base URL under
 * the "users" domain name in RetrofitUrlManager, which sets the host for requests tagged with that
 * domain.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;
import net.ralratro.app.mvp.model.entity.ExchangeTimesBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;

/**
 * <pre>
 *     desc   : 返利兑换列表
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
public class ExchangeHistoryModel extends BaseModel implements ExchangeHistoryContract.Model {

    @Inject
    public ExchangeHistoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<ExchangeItemBean>>>> getExchangeList(int page, int pageSize) {
        // Re-registered on every call, so the current business base URL is read fresh for each
        // request.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // page comes from the activity and counts from 1. The presenter chooses pageSize.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAlreadyExchangeList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<ExchangeTimesBean>> getExchangeTimes() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getExchangeTimesQuota();
    }
}
