/*
 * Wraps the order detail network calls as Observables for the presenter, each obtained from the
 * UserService Retrofit interface through the repository manager. Each method first registers the
 * business base URL under the domain name users with RetrofitUrlManager. It then issues one call
 * keyed by an order id or a jdOrderId, and the class keeps no state of its own.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;

/**
 * Activity-scoped, so one instance serves the component of one order detail screen.
 */
@com.jess.arms.di.scope.ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    public OrderDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MakeOrderResponseBean>> getMakeOrder(long itemId) {
        // The domain is set again before every request, so each request uses whatever ApiUrls
        // returns at that moment.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Nothing is sent until the presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrder(itemId);
    }

    @Override
    public Observable<BaseResponse> deleteOrder(long itemId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteOrder(itemId);
    }

    @Override
    public Observable<BaseResponse> repurchaseOrder(long itemId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).repurchaseOrder(itemId);
    }

    /**
     * getSimpleOrder and getSplitOrderTrack take the jdOrderId, not the order id used by the first
     * three methods.
     */
    @Override
    public Observable<BaseResponse<SimpleOrderBean>> getSimpleOrder(long jdOrderId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderTracking(jdOrderId);
    }

    @Override
    public Observable<BaseResponse<SplitOrderTrackInfoBean>> getSplitOrderTrack(long jdOrderId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSplitOrderTracking(jdOrderId);
    }
}
