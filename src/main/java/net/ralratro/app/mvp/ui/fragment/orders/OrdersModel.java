/*
 * Issues the orders screen's network requests through the user Retrofit service taken from the
 * repository manager. Each method first maps the "users" domain key to the business base URL in
 * RetrofitUrlManager, so the request is sent to that host. The mapping is set again on every call
 * rather than once. Each method returns the service's Observable without choosing threads; the
 * presenter subscribes to it.
 */
package net.ralratro.app.mvp.ui.fragment.orders;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;

@com.jess.arms.di.scope.FragmentScope
public class OrdersModel extends BaseModel implements OrdersContract.OrdersContractModel {

    @Inject
    public OrdersModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<OrderBean>>>> getOrders(int state, int page, int pageSize) {
        // state, page and pageSize are passed as given; the fragment sends a 1-based page and a
        // size of 16.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getOrdersByState(state, -1, page, pageSize);
    }

    @Override
    public Observable<BaseResponse> getOrderDetail(long deleteId) {
        // Sends the service's deleteOrder request for the given id.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteOrder(deleteId);
    }

    @Override
    public Observable<BaseResponse<SplitOrderTrackInfoBean>> getSplitOrderTrack(long loadOrderTrack) {
        // Fetches split-order tracking for the id, which the presenter receives as a jdOrderId.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSplitOrderTracking(loadOrderTrack);
    }
}
