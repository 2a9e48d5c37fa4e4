/*
 * Fetches the shipment tracking of an order through UserService, obtained from the repository
 * manager, after pointing the "users" domain at the business base URL.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

@com.jess.arms.di.scope.ActivityScope
public class OrderShipModel extends BaseModel implements OrderShipContract.Model {

    @Inject
    public OrderShipModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * putDomain runs on every call, before the service is obtained, so each request uses the base
     * URL that ApiUrls returns at that moment. The returned Observable does nothing until the
     * presenter subscribes to it.
     */
    @Override
    public Observable<BaseResponse<SimpleOrderBean>> getOrderShip(long orderId) {
        //这里给Header中的Domain_Name: me.jessyan.retrofiturlmanager.RetrofitUrlManager.DOMAIN_NAME重新赋值
        //RetrofitUrlManager提供直接为Header中的URL赋值的方法
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderTracking(orderId);
    }
}
